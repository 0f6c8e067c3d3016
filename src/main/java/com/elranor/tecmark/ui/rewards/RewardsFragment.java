/*
 * Shows the rewards list in a RecyclerView and acts on state exposed by RewardsViewModel.
 * onCreateView builds the binding and view model, passes the filter arguments on, and registers
 * every observer before onViewCreated tells the view model the screen is ready. Each list emission
 * waits for the logged-in user and then installs a fresh RewardsAdapter. Flags for login
 * navigation, the info screen, server errors and the offline notice are set back to false or null
 * once handled. Swipe-to-refresh and the info menu item forward to the view model.
 */
package com.elranor.tecmark.ui.rewards;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentRewardsBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;

import javax.inject.Inject;

public class RewardsFragment extends Fragment implements Injectable {
    public static final String EXTRA_TYPE_OF_DISCOUNT = "extra_type_of_discount";
    public static final String EXTRA_INSTANT_REWARDS_FILTER = "extra_instant_rewards_filter";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AuthManager authManager;
    FragmentRewardsBinding binding;
    RewardsViewModel rewardsViewModel;

    public RewardsFragment() {
    }

    /**
     * Both arguments are always stored, so a fragment made here always carries the instant-rewards
     * filter; the bare constructor alone leaves the arguments null.
     */
    public static RewardsFragment newInstance(int typeOfDiscount, int instantReward) {
        RewardsFragment rewardsFragment = new RewardsFragment();
        Bundle args = new Bundle();
        args.putInt(RewardsFragment.EXTRA_INSTANT_REWARDS_FILTER, instantReward);
        args.putInt(RewardsFragment.EXTRA_TYPE_OF_DISCOUNT, typeOfDiscount);
        rewardsFragment.setArguments(args);
        return rewardsFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false);
        rewardsViewModel = ViewModelProviders.of(this, viewModelFactory).get(RewardsViewModel.class);

        // With no arguments, only the discount type is set, to 6, and the instant-rewards filter
        // keeps whatever value the view model holds. With arguments, a missing discount-type key
        // also falls back to 6.
        if (getArguments() == null) {
            rewardsViewModel.setDiscountType(6);
        } else {
            if(getArguments().containsKey(EXTRA_INSTANT_REWARDS_FILTER)) {
                rewardsViewModel.setInstantRewardsFilter(getArguments().getInt(EXTRA_INSTANT_REWARDS_FILTER));
            }

            rewardsViewModel.setDiscountType(getArguments().getInt(EXTRA_TYPE_OF_DISCOUNT, 6));
        }

        binding.rvRewards.setLayoutManager(new LinearLayoutManager(getContext()));
        initSubscribers();
        initListeners();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    private void initListeners() {
        binding.grpSwipeToRefresh.setOnRefreshListener(() -> rewardsViewModel.onRefreshTriggered());
    }

    private void initSubscribers() {
        // A new adapter is built for every emitted list, once the logged user has loaded; if no
        // logged user is found, that list is not shown at all.
        rewardsViewModel.getListOfItems().observe(getViewLifecycleOwner(), list -> authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                binding.rvRewards.setAdapter(new RewardsAdapter(list, getContext(), user));
            }

            @Override
            public void onNoLoggedInUserFound() {
            }
        }));

        //Navigate to login screen
        rewardsViewModel.getShouldNavigateToLoginScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null) {
                if (shouldNavigate) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK starts login in a fresh task and clears
                    // the current one. The flag is then set false so this navigation runs only
                    // once.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    rewardsViewModel.getShouldNavigateToLoginScreen().setValue(false);
                }
            }
        });

        rewardsViewModel.isRefreshing().observe(getViewLifecycleOwner(), isRefreshing -> {
            if (isRefreshing != null) {
                binding.grpSwipeToRefresh.setRefreshing(isRefreshing);
            }
        });

        rewardsViewModel.getShouldBackgroundBeGray().observe(getViewLifecycleOwner(), shouldBeGray -> {
            if (shouldBeGray != null) {
                binding.grpRewards.setBackgroundColor(shouldBeGray ? ContextCompat.getColor(getContext(), R.color.rewards_bg) : ContextCompat.getColor(getContext(), android.R.color.white));
            }
        });

        // Reset once shown, so a recreated view does not show it again.
        rewardsViewModel.getShouldShowNoInternetError().observe(getViewLifecycleOwner(), shouldShow -> {
            if (shouldShow != null && shouldShow) {
                Snackbar.make(binding.grpRewards, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                rewardsViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        rewardsViewModel.getServerErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> {
            if (errorMessage != null && errorMessage.length() > 0) {
                AlertDialogCreator.create(
                        getContext(),
                        R.string.error,
                        errorMessage,
                        null).show();
                // Clearing the message to null marks it handled, so the dialog does not appear
                // again when observers reattach.
                rewardsViewModel.getServerErrorMessage().setValue(null);
            }
        });

        rewardsViewModel.getShouldNavigateToRewardsInfoScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null) {
                if (shouldNavigate) {
                    // The flag is cleared before the activity starts, so it is already false if
                    // this view is recreated on return.
                    rewardsViewModel.getShouldNavigateToRewardsInfoScreen().setValue(false);
                    navigateToRewardsInfoScreen();
                }
            }
        });
    }

    private void navigateToRewardsInfoScreen() {
        startActivity(new Intent(getContext(), RewardsInfoActivity.class));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has registered every observer, so anything the view model posts
        // in response to this signal is received.
        rewardsViewModel.onRewardsScreenReady();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_rewards, menu);

        // Assumes the host activity is MainActivity; the cast throws in any other host. The icons
        // are tinted white or black to match that activity's setting.
        int colorInt = ((MainActivity) getActivity()).isWhiteIcons() ? Color.WHITE : Color.BLACK;
        MainActivity.tintAllIcons(menu, colorInt);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the info item is handled here. The view model answers through the navigation flag
        // observed above, which is what actually opens the info screen.
        if (item.getItemId() == R.id.item_rewards_info) {
            rewardsViewModel.onRewardsInfoBtnClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
