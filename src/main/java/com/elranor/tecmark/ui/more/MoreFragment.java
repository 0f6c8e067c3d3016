/*
 * Shows the "more" screen: a list of navigation rows for account, an optional rewards summary,
 * stores and social media, plus a purchase-history row added only when the view model says so.
 * onCreateView builds the fixed rows and subscribes to the view model, and onViewCreated then asks
 * it to check the logged user. Each value it publishes can insert the purchases row, and then a
 * new adapter is built over the shared moreItems list. Row clicks set the action bar title when
 * there is one and push the target fragment through MainActivity.
 */
package com.elranor.tecmark.ui.more;

import android.graphics.Color;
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

import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentMoreBinding;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.account.info.AccountInfoFragment;
import com.elranor.tecmark.ui.account.purchases.PurchasesFragment;
import com.elranor.tecmark.ui.social.SocialMediaFragment;
import com.elranor.tecmark.ui.stores.StoresFragment;
import com.elranor.tecmark.util.WlUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreFragment extends Fragment implements Injectable {
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    FragmentMoreBinding binding;
    MoreViewModel moreViewModel;
    /**
     * Color string read from the "iconColor" argument. It tints the menu icons and every row icon,
     * and it is passed on to the social media screen.
     */
    String basicIconColor;

    /**
     * One list shared by reference with every adapter this fragment builds. loadMoreItems rebuilds
     * it, and the purchases observer inserts into it.
     */
    private List<MoreItem> moreItems = new ArrayList<>();

    public MoreFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);

        // Without arguments basicIconColor stays null, and the rows then carry no tint.
        if (getArguments() != null) {
            basicIconColor = getArguments().getString("iconColor");
        }

        moreViewModel = ViewModelProviders.of(this, viewModelFactory).get(MoreViewModel.class);
        binding.rvMore.setLayoutManager(new LinearLayoutManager(getContext()));

        // The observer only fires once the view lifecycle is started, which is after this method
        // returns. So loadMoreItems has always filled the list before the insert at index 1 runs.
        initListeners();
        loadMoreItems();
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_default, menu);
        MainActivity.tintAllIcons(menu, Color.parseColor(basicIconColor));
        super.onCreateOptionsMenu(menu, inflater);

        ((MainActivity)getActivity()).initHamburgerOrArrow(false);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.more));
    }

    private void initListeners() {
        // The list gets an adapter only when this LiveData publishes. Until the view model emits a
        // value, the RecyclerView has no adapter and shows nothing.
        moreViewModel.getShouldShowPurchases().observe(getViewLifecycleOwner(), shouldShowPurchase -> {
            // isAlreadyAdded keeps a repeated true value from inserting the row twice. A false or
            // null value leaves the list as built, but the adapter is still set below.
            if (shouldShowPurchase != null && shouldShowPurchase && !isAlreadyAdded(getString(R.string.purchase_history))) {
                // Index 1 puts the row right after "my account". For example, [account, rewards,
                // stores, social] becomes [account, purchases, rewards, stores, social].
                moreItems.add(1, new MoreItem(
                        R.drawable.purchase_history_blue,
                        getString(R.string.purchase_history),
                        basicIconColor,
                        true,
                        (View v) -> {
                            if (((MainActivity)getActivity()).getSupportActionBar() != null) {
                                ((MainActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.purchase_history));
                            }
                            ((MainActivity)getActivity()).pushFragment(new PurchasesFragment(), true);
                        }));
            }

            setupMoreList();
        });
    }

    private void setupMoreList() {
        // A new adapter is built on each emission instead of notifying the old one, so an inserted
        // row shows up without any change notification.
        binding.rvMore.setAdapter(new MoreAdapter(getActivity(), moreItems));
    }

    private void loadMoreItems() {
        // Clearing first means a second call on the same fragment, as when its view is recreated,
        // starts from the fixed rows instead of appending duplicates. The observer then re-adds
        // the purchases row.
        moreItems.clear();

        moreItems.add(new MoreItem(
                R.drawable.my_account,
                getString(R.string.my_account),
                basicIconColor,
                true,
                (View v) -> {
                    if (((MainActivity)getActivity()).getSupportActionBar() != null) {
                        ((MainActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.my_account));
                    }
                    ((MainActivity)getActivity()).pushFragment(new AccountInfoFragment(), true);
                }));

        // The rewards summary row is shown disabled with no click handler. It is left out entirely
        // when either WlUtils check returns true.
        if (!WlUtils.isKeithsType() && !WlUtils.isMinnoco()) {
            moreItems.add(new MoreItem(
                    R.drawable.rewards_summary,
                    getString(R.string.rewards_summary),
                    basicIconColor,
                    false,
                    null));
        }

        moreItems.add(new MoreItem(
                R.drawable.stores_not_fill,
                getString(R.string.stores),
                basicIconColor,
                true,
                (View v) -> {
                    if (((MainActivity)getActivity()).getSupportActionBar() != null) {
                        ((MainActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.stores));
                    }
                    ((MainActivity)getActivity()).pushFragment(new StoresFragment(), true);
                }));

        moreItems.add(new MoreItem(
                R.drawable.facebook_grey,
                getString(R.string.social_media),
                basicIconColor,
                true,
                (View v) -> {
                    if (((MainActivity)getActivity()).getSupportActionBar() != null) {
                        ((MainActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.social_media));
                    }
                    // The social screen gets the color under the key "basicIconColor", not the
                    // "iconColor" key this fragment reads.
                    Bundle bundle = new Bundle();
                    bundle.putString("basicIconColor", basicIconColor);
                    final SocialMediaFragment socialMediaFragment = new SocialMediaFragment();
                    socialMediaFragment.setArguments(bundle);
                    ((MainActivity)getActivity()).pushFragment(socialMediaFragment, true);
                }));
    }

    /**
     * once the fragment's view and subscribers have been created we can proceed to do our calls / work
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, so each recreated view triggers a new logged-user lookup
        // that feeds getShouldShowPurchases.
        moreViewModel.onMoreScreenReady();
    }

    /**
     * Rows are matched by their title text, so the check only works if getString returns the same
     * text that was used when the row was added.
     */
    private boolean isAlreadyAdded(String title) {
        for (MoreItem moreItem : moreItems) {
            if (title.equals(moreItem.getTitle())) {
                return true;
            }
        }

        return false;
    }
}
