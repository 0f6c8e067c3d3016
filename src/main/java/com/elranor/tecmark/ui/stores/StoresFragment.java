/*
 * Switches between the program's store list and store map, one tab each. onCreateView adds both
 * tabs, listens for selection and shows the list right away. Each selection replaces whatever is
 * in grp_stores_container with a new fragment instance of the chosen kind, so a tab's fragment and
 * the view model scoped to it start fresh every time the tab is picked.
 */
package com.elranor.tecmark.ui.stores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentStoresBinding;

/**
 * The program's stores, as a list or on a map, one tab each. The list shows first. The tabs'
 * fragments are children of this one, and Dagger injects them.
 */
public class StoresFragment extends Fragment {

    /**
     * Position of the list tab; every other position shows the map.
     */
    private static final int TAB_LIST = 0;

    FragmentStoresBinding binding;

    public StoresFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stores, container, false);

        binding.grpTabs.addTab(binding.grpTabs.newTab().setText(R.string.stores_list));
        binding.grpTabs.addTab(binding.grpTabs.newTab().setText(R.string.stores_map));
        // Only onTabSelected acts, so tapping the tab that is already selected does nothing.
        binding.grpTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener only reports later changes, so the list is put in place here without
        // waiting for a tab event.
        showTab(TAB_LIST);
        return binding.getRoot();
    }

    private void showTab(int position) {
        // The child fragment manager ties the tab fragments to this fragment's lifecycle; commit
        // schedules the swap rather than doing it right away.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.grp_stores_container, position == TAB_LIST ? new StoresListFragment() : new StoresMapFragment())
                .commit();
    }
}
