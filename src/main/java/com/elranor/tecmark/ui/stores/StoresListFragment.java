/*
 * Store list tab: shows StoresListViewModel's stores in a RecyclerView, along with a no-stores
 * text, a pull-to-refresh spinner, error messages and the return to log-in. onCreateView inflates
 * the binding, gets a view model scoped to this fragment, wires the refresh gesture and
 * subscribes. onViewCreated then calls onScreenReady, so every observer exists before the first
 * load. Each non-null store list replaces the adapter as a whole. The no-internet, server-error
 * and navigation observers reset their value after acting, so a new view does not repeat them.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentStoresListBinding;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;

import javax.inject.Inject;

/**
 * The program's stores as a list, with pull to refresh. A tab of StoresFragment.
 */
public class StoresListFragment extends Fragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AuthManager authManager;

    FragmentStoresListBinding binding;
    StoresListViewModel storesListViewModel;

    public StoresListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stores_list, container, false);
        // Scoped to this fragment instance; StoresFragment creates a new instance at each tab
        // change, so the view model does not outlive a tab switch.
        storesListViewModel = ViewModelProviders.of(this, viewModelFactory).get(StoresListViewModel.class);

        // The layout manager must be set before the adapter arrives, or RecyclerView cannot lay
        // out the rows.
        binding.rvStores.setLayoutManager(new LinearLayoutManager(getContext()));
        // The swipe only informs the view model; the spinner stops when isRefreshing posts false,
        // not when the gesture ends.
        binding.grpSwipeToRefresh.setOnRefreshListener(() -> storesListViewModel.onRefreshTriggered());
        initSubscribers();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        storesListViewModel.onScreenReady();
    }

    private void initSubscribers() {
        // Observers use the view's lifecycle, so they stop when the view is destroyed even though
        // the fragment itself may live on.
        storesListViewModel.getStores().observe(getViewLifecycleOwner(), stores -> {
            if (stores != null) {
                // A null list is ignored; any other emission builds a new StoresAdapter around
                // that list instead of updating the old one.
                binding.rvStores.setAdapter(new StoresAdapter(stores));
            }
        });

        // The empty text is shown only for true; null or false hides it with GONE.
        storesListViewModel.getNoStoresTextVisibility().observe(getViewLifecycleOwner(), visible ->
                binding.txtNoStores.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE));

        // A null value stops the spinner, the same as false.
        storesListViewModel.isRefreshing().observe(getViewLifecycleOwner(), refreshing ->
                binding.grpSwipeToRefresh.setRefreshing(refreshing != null && refreshing));

        storesListViewModel.getShouldShowNoInternetError().observe(getViewLifecycleOwner(), shouldShow -> {
            if (shouldShow != null && shouldShow) {
                Snackbar.make(binding.grpSwipeToRefresh, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                // Reset so that a new view observing later does not show the snackbar again for
                // the same error.
                storesListViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        storesListViewModel.getServerErrorMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(getContext(), R.string.error, message, null).show();
                // Cleared so a re-attached observer does not show the same dialog again.
                storesListViewModel.getServerErrorMessage().setValue(null);
            }
        });

        storesListViewModel.getShouldNavigateToLoginScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // Reset before the activity starts, so a recreated view does not navigate a second
                // time.
                storesListViewModel.getShouldNavigateToLoginScreen().setValue(false);
                Intent intent = new Intent(getContext(), LoginActivity.class);
                // The new task replaces the existing one, so Back from the log-in screen cannot
                // return to the stores screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
