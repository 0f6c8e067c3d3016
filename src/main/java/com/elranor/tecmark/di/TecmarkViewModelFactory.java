/*
 * Builds ViewModels on request from a map of ViewModel classes to providers that the injector
 * fills. The create method looks for an exact class key first, then for a subtype, and asks that
 * provider for the instance.
 */
package com.elranor.tecmark.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Una clase de Factory que realiza toda la magia para todas nuestras ViewModels.
 */
@Singleton
public class TecmarkViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The values are providers, not instances, so no ViewModel is built until create asks for one.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public TecmarkViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);

        if (creator == null) {
            // As a fallback, this takes the first key, in map iteration order, that is modelClass
            // or a subclass of it. For example, a request for ViewModel.class matches whichever
            // entry comes first.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // The cast is unchecked and holds only while each provider returns an instance of its
            // own key class. Any failure inside the provider is rethrown wrapped in a
            // RuntimeException.
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
