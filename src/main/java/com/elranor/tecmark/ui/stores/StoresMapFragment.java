/*
 * Draws StoresMapViewModel's stores as map markers and turns its error and logout flags into a
 * snackbar, a dialog or the login screen. onCreateView builds the view model, starts the MapView,
 * asks for the map asynchronously and subscribes to the LiveData; onViewCreated then triggers the
 * load. googleMap stays null until the map callback runs. showStores is called from both that
 * callback and the stores observer, so whichever of map and stores arrives second does the
 * drawing. The overrides from onStart down only forward to the MapView.
 */
package com.elranor.tecmark.ui.stores;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.Store;
import com.elranor.tecmark.databinding.FragmentStoresMapBinding;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The program's stores on a map, one marker per store with a position. A tab of StoresFragment.
 * The MapView gets the fragment's lifecycle calls, as the Maps SDK requires.
 */
public class StoresMapFragment extends Fragment implements Injectable {

    /**
     * Maps zoom level used when centring on the first marker; higher values show a smaller area.
     */
    private static final float STORES_ZOOM = 10f;

    /**
     * Set by StoresMapFragment_MembersInjector; it must be in place before onCreateView, which
     * passes it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AuthManager authManager;

    FragmentStoresMapBinding binding;
    StoresMapViewModel storesMapViewModel;
    /**
     * Null until the getMapAsync callback runs; showStores returns early while it is null.
     */
    private GoogleMap googleMap;

    public StoresMapFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stores_map, container, false);
        // Scoped to this fragment, so the same view model and its stores survive a configuration
        // change.
        storesMapViewModel = ViewModelProviders.of(this, viewModelFactory).get(StoresMapViewModel.class);

        binding.mapStores.onCreate(savedInstanceState);
        // The map arrives later, so stores that came first are drawn once it is ready.
        binding.mapStores.getMapAsync(map -> {
            googleMap = map;
            // getValue() is null when no stores have arrived yet; showStores then returns, and the
            // observer draws them later.
            showStores(storesMapViewModel.getStores().getValue());
        });
        initSubscribers();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the load each time the view is created, after initSubscribers has attached the
        // observers.
        storesMapViewModel.onScreenReady();
    }

    private void initSubscribers() {
        // Observers are tied to the view lifecycle, so they stop with onDestroyView and are added
        // anew on the next onCreateView.
        storesMapViewModel.getStores().observe(getViewLifecycleOwner(), this::showStores);

        // A one-shot flag: it is set back to false before the snackbar shows, so a re-attached
        // observer, which receives the latest value, shows nothing.
        storesMapViewModel.getShouldShowNoInternetError().observe(getViewLifecycleOwner(), shouldShow -> {
            if (shouldShow != null && shouldShow) {
                storesMapViewModel.getShouldShowNoInternetError().setValue(false);
                Snackbar.make(binding.grpStoresMap, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
            }
        });

        storesMapViewModel.getServerErrorMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(getContext(), R.string.error, message, null).show();
                // Cleared so a re-attached observer does not show the same dialog again.
                storesMapViewModel.getServerErrorMessage().setValue(null);
            }
        });

        storesMapViewModel.getShouldNavigateToLoginScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            // Clearing the task together with the new-task flag leaves login as the only screen,
            // so back does not return here.
            if (shouldNavigate != null && shouldNavigate) {
                storesMapViewModel.getShouldNavigateToLoginScreen().setValue(false);
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Latitude and longitude are stored as text; a store whose position does not parse gets no
     * marker. The camera goes to the first marker.
     */
    private void showStores(List<Store> stores) {
        // With either half missing there is nothing to draw yet; the other caller draws once both
        // exist.
        if (googleMap == null || stores == null) {
            return;
        }
        // Removes earlier markers so a new list replaces the old markers rather than adding to
        // them.
        googleMap.clear();
        LatLng first = null;
        for (Store store : stores) {
            try {
                // Example: "51.5" and "-0.12" give a marker; a null coordinate throws
                // NullPointerException and text such as "n/a" throws NumberFormatException. Both
                // are caught, so only that store is skipped.
                LatLng position = new LatLng(Double.parseDouble(store.getLatitude()), Double.parseDouble(store.getLongitude()));
                googleMap.addMarker(new MarkerOptions().position(position).title(store.getName()).snippet(store.getFullAddress()));
                // The first store that parsed, which is not necessarily the first store in the
                // list.
                if (first == null) {
                    first = position;
                }
            } catch (NullPointerException | NumberFormatException ignored) {
            }
        }
        if (first != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first, STORES_ZOOM));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapStores.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapStores.onResume();
    }

    @Override
    public void onPause() {
        // Pause and stop forward to the MapView before super, mirroring start and resume, which
        // forward after it.
        binding.mapStores.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.mapStores.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Destroyed with the view rather than the fragment, since onCreateView inflates a new
        // MapView each time.
        binding.mapStores.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // binding is null if state is saved before the first onCreateView.
        if (binding != null) {
            binding.mapStores.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapStores.onLowMemory();
    }
}
