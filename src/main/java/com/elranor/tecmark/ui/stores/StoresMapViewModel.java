/*
 * Concrete view model for the map tab; it adds no behaviour and hands its three injected
 * dependencies to StoresViewModel's package-private constructor.
 */
package com.elranor.tecmark.ui.stores;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.StoresApiRepository;
import com.elranor.tecmark.repository.StoresDbRepository;

import javax.inject.Inject;

/**
 * The stores shown by StoresMapFragment.
 */
public class StoresMapViewModel extends StoresViewModel {

    @Inject
    public StoresMapViewModel(StoresDbRepository dbRepository, StoresApiRepository apiRepository, AuthManager authManager) {
        super(dbRepository, apiRepository, authManager);
    }
}
