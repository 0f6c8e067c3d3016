/*
 * Decides whether the current screen should show a barcode by turning a fragment into a screen
 * code and looking that code up in a list of per-screen barcode entries. hasBarcode gets the code
 * from getCodeForFragment, then scans the list for the first entry whose code matches ignoring
 * case and returns that entry's flag. A fragment that is not recognized, or an offers type outside
 * 0 to 2, gives a null code, which no entry matches, so the result is false.
 */
package com.elranor.tecmark.util;

import androidx.fragment.app.Fragment;

import com.elranor.tecmark.api.models.BarcodeForScreen;
import com.elranor.tecmark.ui.account.AccountFragment;
import com.elranor.tecmark.ui.account.info.AccountInfoFragment;
import com.elranor.tecmark.ui.home.HomeFragment;
import com.elranor.tecmark.ui.more.MoreFragment;
import com.elranor.tecmark.ui.myoffers.MyOffersFragment;
import com.elranor.tecmark.ui.rewards.RewardsFragment;
import com.elranor.tecmark.ui.stores.StoresFragment;

import java.util.List;

public class BarcodeUtils {
    private static final String REWARD_FRAGMENT_CODE = "Reward";
    private static final String MORE_FRAGMENT_CODE = "More";
    private static final String STORES_FRAGMENT_CODE = "Stores";
    public static final String HOME_FRAGMENT_CODE = "Home";
    private static final String ACCOUNT_FRAGMENT_CODE = "Account";
    /**
     * These values are compared case-insensitively with the entry codes, so "my offers" would also
     * match, but the space must be present.
     */
    private static final String MY_OFFERS_FRAGMENT_CODE = "My Offers";
    private static final String FUEL_FRAGMENT_CODE = "Fuel";
    private static final String INSTANT_REWARDS_FRAGMENT_CODE = "Instant Rewards";

    /**
     * Returns true if active program has barcode for the Fragment that is passed in
     * @param fragment the fragment to check if a barcode is supported for
     */
    public static boolean hasBarcode(Fragment fragment, List<BarcodeForScreen> barcodesForScreens) {
        boolean hasBarcode = false;
        String code = getCodeForFragment(fragment);
        // A null or empty list leaves the result false without looking at the fragment's code.
        if (barcodesForScreens !=null && barcodesForScreens.size() > 0) {
            for (BarcodeForScreen barcodesForScreen : barcodesForScreens) {
                if (barcodesForScreen.getCode() != null) {
                    if (barcodesForScreen.getCode().equalsIgnoreCase(code)) {
                        // Only the first entry with a matching code counts; the break means later
                        // entries with the same code are never read.
                        hasBarcode = barcodesForScreen.hasBarcode();
                        break;
                    }
                }
            }
        }
        return hasBarcode;
    }

    /**
     * Returns a string that corresponds to a fragment, returning null if the fragment does
     * not support a barcode.
     * @param fragment the fragment to return a string for
     */
    private static String getCodeForFragment(Fragment fragment) {
        String code = null;
        if (fragment instanceof HomeFragment) {
            code = HOME_FRAGMENT_CODE;
        } else if (fragment instanceof StoresFragment) {
            code = STORES_FRAGMENT_CODE;
        } else if (fragment instanceof MoreFragment) {
            code = MORE_FRAGMENT_CODE;
        } else if (fragment instanceof AccountInfoFragment || fragment instanceof AccountFragment) {
            code = ACCOUNT_FRAGMENT_CODE;
        } else if (fragment instanceof RewardsFragment) {
            code = REWARD_FRAGMENT_CODE;
        } else if (fragment instanceof MyOffersFragment) {
            int offersType = 0;
            // Missing arguments, or a missing extra, count as type 0, the My Offers screen; for
            // example, extra_offers_type 1 gives "Fuel".
            if (fragment.getArguments() != null) {
                offersType = fragment.getArguments().getInt("extra_offers_type", 0);
            }
            // 0 = my offers, 1 = fuel, 2 = instant rewards
            switch (offersType) {
                case 0:
                    code = MY_OFFERS_FRAGMENT_CODE;
                    break;
                case 1:
                    code = FUEL_FRAGMENT_CODE;
                    break;
                case 2:
                    code = INSTANT_REWARDS_FRAGMENT_CODE;
                    break;
                // Any other type leaves the code null, so hasBarcode returns false for that
                // screen.
                default:
                    break;
            }
        }
        return code;
    }
}
