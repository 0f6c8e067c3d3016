/*
 * Drives the logged-in main screen from the More tab into the social media list and checks the
 * link each row opens. The tap helper binds every row of a RecyclerView by hand, clicks the row
 * whose title matches, and reads the activity start Robolectric recorded. The test then registers
 * a Facebook package with the shadow package manager and checks that the Facebook row switches to
 * an app link.
 */
package com.elranor.tecmark.ui.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** More > Social media opens the program's links. */
@RunWith(RobolectricTestRunner.class)
public class SocialMediaJobTest {

    /**
     * JUnit applies the rule around each test; the test also calls its static helpers
     * logInAndOpenMain and await.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();


    /** Waits for the list with id to hold count rows, taps the row titled title, returns the link opened. */
    private static String tap(MainActivity main, int id, int count, String title) {
        // The lambda yields null until the list exists, has an adapter and that adapter holds
        // exactly count rows, so a partly loaded list is never tapped.
        RecyclerView list = StubServerRule.await(() -> {
            RecyclerView shown = main.findViewById(id);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == count ? shown : null;
        });
        // The unchecked cast lets createViewHolder and bindViewHolder take a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < count; i++) {
            // Each position gets its own holder, built and bound outside layout, so off-screen
            // rows are checked too; passing the view type keeps mixed-type adapters correct.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (title.contentEquals(((TextView) row.itemView.findViewById(R.id.txt_title)).getText())) {
                // Clearing recorded starts just before the click makes the later
                // getNextStartedActivity return this click's start, not one left by an earlier
                // tap; with no matching title nothing is cleared or clicked.
                shadowOf(main).clearNextStartedActivities();
                row.itemView.findViewById(R.id.grp_item).performClick();
            }
        }
        // Null when nothing was started, otherwise the started intent's data as a string.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getDataString();
    }

    @Test
    public void socialMediaOpensTheLinksWithAnHttpSchemeAndFacebookInItsAppWhenInstalled() {
        MainActivity main = StubServerRule.logInAndOpenMain().get();
        main.bottomNavigationView.setSelectedItemId(R.id.item_more);
        // The More list has four rows; the returned link is ignored, as this tap only opens the
        // social media list.
        tap(main, R.id.rv_more, 4, main.getString(R.string.social_media));
        // Without the Facebook package present, every row yields an http link under localhost.
        assertEquals("http://localhost/shortstop/fb", tap(main, R.id.rv_social_media, 3, "Facebook"));
        assertEquals("http://localhost/shortstop/twitter", tap(main, R.id.rv_social_media, 3, "Twitter"));
        assertEquals("http://localhost/shortstop", tap(main, R.id.rv_social_media, 3, "Website"));

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        shadowOf(main.getPackageManager()).installPackage(facebook);
        assertEquals("fb://facewebmodal/f?href=http://localhost/shortstop/fb", tap(main, R.id.rv_social_media, 3, "Facebook"));
    }
}
