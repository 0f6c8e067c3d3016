/*
 * Shows a refreshable list of offers whose contents depend on the arguments set by newInstance:
 * offer type, discount type, instant-rewards filter, discounts-only flag and a discounts filter
 * string. onCreateView sets up the view model from those arguments and subscribes to its LiveData,
 * and onViewCreated then starts loading. Each emitted offer list is paired with the logged user
 * from AuthManager before a new MyOffersAdapter is built. One-shot events (the login redirect, the
 * no-internet snackbar and the server error dialog) are reset after they are handled.
 */
package com.elranor.tecmark.ui.myoffers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.elranor.tecmark.databinding.FragmentMyOffersBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.util.ValidationUtils;

import java.util.List;

import javax.inject.Inject;

public class MyOffersFragment extends Fragment implements Injectable {

    /**
     * Argument keys written by newInstance.
     */
    public final static String EXTRA_OFFERS_TYPE = "extra_offers_type";
    public static final String EXTRA_INSTANT_REWARDS_FILTER = "extra_instant_rewards_filter";
    public static final String EXTRA_TYPE_OF_DISCOUNT = "extra_type_of_discount";
    public static final String EXTRA_TYPE_IS_DISCOUNTS_ONLY = "extra_is_discounts_only";
    public static final String EXTRA_DISCOUNTS_FILTER = "extra_discount_filter";

    /**
     * Values for the offersType argument.
     */
    public final static int TYPE_OFFERS = 0;
    public static final int TYPE_FUEL_SAVER = 1;
    public static final int TYPE_INSTANT_REWARDS = 2;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AuthManager authManager;

    FragmentMyOffersBinding binding;
    MyOffersViewModel myOffersViewModel;

    public MyOffersFragment() {
    }

    /**
     * Every parameter goes into the argument bundle. Because instantRewardsFilter is always
     * written, onCreateView always applies it for fragments built here.
     */
    public static MyOffersFragment newInstance(int offersType,
                                               int discountType,
                                               int instantRewardsFilter,
                                               boolean discountsOnly,
                                               String discountsFilter) {
        MyOffersFragment myOffersFragment = new MyOffersFragment();

        Bundle args = new Bundle();
        args.putInt(EXTRA_OFFERS_TYPE, offersType);
        args.putInt(EXTRA_INSTANT_REWARDS_FILTER, instantRewardsFilter);
        args.putInt(EXTRA_TYPE_OF_DISCOUNT, discountType);
        args.putBoolean(EXTRA_TYPE_IS_DISCOUNTS_ONLY, discountsOnly);
        args.putString(EXTRA_DISCOUNTS_FILTER, discountsFilter);
        myOffersFragment.setArguments(args);

        return myOffersFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_my_offers,
                container,
                false);

        myOffersViewModel = ViewModelProviders.of(this, viewModelFactory).get(MyOffersViewModel.class);

        // With no arguments only the discount type is set, to 6, and the other view model setters
        // are skipped.
        if (getArguments() == null) {
            myOffersViewModel.setDiscountType(6);
        } else {
            // Missing keys fall back to false, null and 6. The instant-rewards filter is set only
            // when its key exists, so its view model value can stay null.
            myOffersViewModel.setDiscountsOnly(getArguments().getBoolean(EXTRA_TYPE_IS_DISCOUNTS_ONLY, false));
            myOffersViewModel.setDiscountsFilter(getArguments().getString(EXTRA_DISCOUNTS_FILTER, null));

            if (getArguments().containsKey(EXTRA_INSTANT_REWARDS_FILTER)) {
                myOffersViewModel.setInstantRewardsFilter(getArguments().getInt(EXTRA_INSTANT_REWARDS_FILTER));
            }

            myOffersViewModel.setDiscountType(getArguments().getInt(EXTRA_TYPE_OF_DISCOUNT, 6));
        }

        // A filter value of 1 shows the bottom banner and pads the list bottom by 36dp converted
        // to pixels. At density 2.0, for example, (int)(36 * 2.0) gives 72 px. Nothing here hides
        // the banner again.
        if (myOffersViewModel.getInstantRewardsFilter() != null &&
                myOffersViewModel.getInstantRewardsFilter() == 1) {
            final int dps = 36;
            final float scale = getResources().getDisplayMetrics().density;
            final int px = (int)(dps * scale);
            binding.rvOffers.setPadding(0, 0, 0, px);
            binding.txtBottomBanner.setVisibility(View.VISIBLE);
        }

        binding.rvOffers.setLayoutManager(new LinearLayoutManager(getContext()));

        // Observers are attached here, before onViewCreated starts the first load, so the first
        // results already have a subscriber.
        initSubscribers();
        initListeners();
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    private void initListeners() {
        // Swipe-to-refresh hands off to the view model. The spinner is stopped only through the
        // isRefreshing observer below.
        binding.grpSwipeToRefresh.setOnRefreshListener(() -> myOffersViewModel.onRefreshTriggered());
    }

    private void initSubscribers() {
        // Every emission fetches the logged user again and replaces the adapter. If no user is
        // found, the previous adapter, or none, stays in place.
        myOffersViewModel.getListOfOffers().observe(getViewLifecycleOwner(), offers -> {
            authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
                @Override
                public void onLoggedUserLoaded(User loggedUser) {
                    binding.rvOffers.setAdapter(new MyOffersAdapter(offers, loggedUser, new MyOffersAdapter.InteractionListener() {
                        @Override
                        public void onUrlButtonClicked(String embeddedUrl) {
                            // Invalid URLs are ignored. A valid one is opened only while the
                            // fragment is attached and some activity can handle ACTION_VIEW, since
                            // startActivity would otherwise throw ActivityNotFoundException.
                            if (ValidationUtils.isUrlValid(embeddedUrl)) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(embeddedUrl));
                                if (getActivity() != null && browserIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                    startActivity(browserIntent);
                                }
                            }
                        }
                    }));
                }

                @Override
                public void onNoLoggedInUserFound() {

                }
            });
        });

        myOffersViewModel.isRefreshing().observe(getViewLifecycleOwner(), refreshing -> {
            if (refreshing != null) {
                binding.grpSwipeToRefresh.setRefreshing(refreshing);
            }
        });

        myOffersViewModel.getShouldNavigateToLoginScreen().observe(getViewLifecycleOwner(), goToLoginScreen -> {
            if (goToLoginScreen != null && goToLoginScreen) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                // NEW_TASK combined with CLEAR_TASK ends the current task, so the login screen
                // becomes its only activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                // Resetting to false keeps the redirect from repeating when an observer is
                // attached to a new view. The false value passes through the guard without any
                // action.
                myOffersViewModel.getShouldNavigateToLoginScreen().setValue(false);
            }
        });

        myOffersViewModel.getNoOffersTextVisibility().observe(getViewLifecycleOwner(), visible -> {
            if (visible != null) {
                binding.txtNoOffers.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });

        myOffersViewModel.getShouldShowNoInternetError().observe(getViewLifecycleOwner(), shouldShowNoInternetError -> {
            if (shouldShowNoInternetError != null && shouldShowNoInternetError) {
                Snackbar.make(binding.grpSwipeToRefresh, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                // Same reset pattern as the redirect, so the snackbar shows once for each true
                // value.
                myOffersViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        myOffersViewModel.getServerErrorMessage().observe(getViewLifecycleOwner(), error -> {
            // Null or empty messages are ignored. After the dialog is shown the value is cleared
            // to null, so it is not shown again.
            if (error != null && error.length() > 0) {
                AlertDialogCreator.create(getContext(), R.string.error, error, null).show();

                myOffersViewModel.getServerErrorMessage().setValue(null);
            }
        });
    }

    /**
     * once the fragment's view and subscribers have been created we can proceed to do our calls / work
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on each view creation, so a recreated view starts a new load in the view model that
        // is kept for this fragment.
        myOffersViewModel.onOffersScreenReady();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing after the super call removes every item already in the menu, so this screen
        // shows no options-menu actions.
        menu.clear();
    }
}
