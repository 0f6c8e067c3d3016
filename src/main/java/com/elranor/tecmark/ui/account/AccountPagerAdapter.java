/*
 * Feeds a ViewPager a fixed two pages, turning each position into a new fragment and a localized
 * title through the same position test.
 */
package com.elranor.tecmark.ui.account;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elranor.tecmark.R;
import com.elranor.tecmark.ui.account.info.AccountInfoFragment;
import com.elranor.tecmark.ui.account.purchases.PurchasesFragment;

/**
 * The account tabs: account info first, purchase history second. The titles label the tabs that
 * TabLayout.setupWithViewPager builds.
 */
public class AccountPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_ACCOUNT_INFO = 0;
    private static final int PAGE_COUNT = 2;

    /**
     * Kept to resolve the tab titles from string resources.
     */
    private final Context context;

    public AccountPagerAdapter(Context context, FragmentManager fm) {
        // Only the fragment on screen is moved to RESUMED; the other attached page is held at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields PurchasesFragment; with PAGE_COUNT at 2, that is only
        // position 1. FragmentPagerAdapter calls this only when no fragment for the position is
        // attached yet.
        return position == PAGE_ACCOUNT_INFO ? new AccountInfoFragment() : new PurchasesFragment();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == PAGE_ACCOUNT_INFO ? R.string.my_account : R.string.purchase_history);
    }
}
