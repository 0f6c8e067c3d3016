/*
 * Checks the offers lists of a logged-in member in MainActivity. A tab is chosen through
 * bottomNavigationView, then the test waits until MyOffersFragment's RecyclerView adapter holds
 * the expected number of rows. It binds each row by hand and reads titles and price text without
 * depending on layout. The first test also shows that an offer's link button starts nothing until
 * the package manager resolves the link, and then opens it. The second test rebuilds MainActivity
 * under the MINNOCO client to reach the fuel-saver and instant-rewards tabs.
 */
package com.elranor.tecmark.ui.myoffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elranor.tecmark.AppType;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** My offers, fuel saver and instant rewards of the logged-in member; an offer's link. */
@RunWith(RobolectricTestRunner.class)
public class MyOffersJobTest {

    @Rule
    public StubServerRule stub = new StubServerRule();


    /** Waits for the offers screen shown to list count rows, and returns them. */
    private static RecyclerView offers(MainActivity main, int count) {
        return StubServerRule.await(() -> {
            Object fragment = main.getSupportFragmentManager().findFragmentById(R.id.grp_container);
            // Another fragment type, or a list without an adapter, gives null, so the wait goes
            // on.
            RecyclerView list = fragment instanceof MyOffersFragment ? ((MyOffersFragment) fragment).binding.rvOffers : null;
            // Matching the exact count waits out an adapter that is still filling.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count ? list : null;
        });
    }

    /** The row at position, bound by the list's adapter. */
    private static View row(RecyclerView list, int position) {
        // The unchecked cast lets the adapter be driven through the base ViewHolder type, which is
        // all that creating and binding need.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A fresh holder of the right view type is created and bound outside the RecyclerView's
        // layout, so rows that would be off screen can be read too.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // The returned view is not attached to the list and serves only for lookups and clicks.
        return holder.itemView;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Rows are read in adapter order, which the expected lists follow.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.txt_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void myOffersListCouponsCertificatesAndDiscountsButNotFuelPricesAndOpenALinkOnlyWhenAnAppCan() {
        MainActivity main = StubServerRule.logInAndOpenMain().get();
        main.bottomNavigationView.setSelectedItemId(R.id.item_my_offers);
        RecyclerView list = offers(main, 4);
        // The rows come in the order certificate, coupon, fuel discount, punch card, and position
        // 2 is the fuel offer that carries the link.
        assertEquals(List.of("5 dollar certificate", "Free donut with coffee", "10 cents off per gallon", "Buy 5 coffees, get 1 free"),
                titles(list));
        ArrayList<View> price = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains "Free!", ignoring case.
        row(list, 3).findViewsWithText(price, "Free!", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view on the punch-card row shows that price.
        assertEquals(1, price.size());

        View offerWithLink = row(list, 2);
        // Earlier starts are cleared, so the null check below sees only what the click started.
        shadowOf(main).clearNextStartedActivities();
        offerWithLink.findViewById(R.id.btn_embedded_url).performClick();
        // No app resolves the link yet, so the click starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/fuel"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.applicationInfo = new ApplicationInfo();
        browser.activityInfo.packageName = browser.activityInfo.applicationInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registering one resolving activity for exactly this URI gives the link a handler.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(link, browser);
        offerWithLink.findViewById(R.id.btn_embedded_url).performClick();
        // The started intent carries the offer's link.
        assertEquals(link.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void fuelSaverListsFuelDiscountsAndInstantRewardsTheInstantOnes() {
        MainActivity main = StubServerRule.logInAndOpenMain().get();
        // The minnoco client's menus hold these two.
        FlavorAppType.TYPE = AppType.Types.MINNOCO;
        // A new MainActivity is built under MINNOCO; it relies on the login done by the first
        // build above.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.item_fuel_saver);
        // Both tabs show MyOffersFragment, and the helper waits for the one row each of them
        // lists.
        assertEquals(List.of("Save 10 cents a gallon"), titles(offers(main, 1)));
        main.bottomNavigationView.setSelectedItemId(R.id.item_instant_rewards);
        assertEquals(List.of("Free fountain drink"), titles(offers(main, 1)));
    }
}
