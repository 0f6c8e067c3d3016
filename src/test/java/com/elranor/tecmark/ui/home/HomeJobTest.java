/*
 * Logs in through StubServerRule and checks MainActivity's home screen. The first test waits for
 * EditAccountInfoActivity to be started for result as the age gate, then for the HomeFragment
 * greeting. It checks the greeting, points, logo URL and barcode, then replays two results from
 * the age-gate screen while the activity is paused; only the OK result carrying the age-gate extra
 * moves the app to the account tab. The second test stops the server after the first load and
 * refreshes, expecting the no-internet flag while the greeting stays.
 */
package com.elranor.tecmark.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.account.info.AccountInfoFragment;
import com.elranor.tecmark.ui.account.info.EditAccountInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The home screen of a logged-in member, and its age-gate redirect. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Rule
    public StubServerRule stub = new StubServerRule();


    /** The home screen shown, once it greets the member. */
    private static HomeFragment home(MainActivity main) {
        // Waiting until txtHiMessage holds text, not just until a HomeFragment exists, makes sure
        // the member's data has been bound.
        return StubServerRule.await(() -> {
            Object fragment = main.getSupportFragmentManager().findFragmentById(R.id.grp_container);
            return fragment instanceof HomeFragment && ((HomeFragment) fragment).binding.txtHiMessage.length() > 0 ? (HomeFragment) fragment : null;
        });
    }

    @Test
    public void homeGreetsTheMemberWithPointsAndBarcodeThenSendsHerToAnswerTheAgeGate() {
        ActivityController<MainActivity> controller = StubServerRule.logInAndOpenMain();
        MainActivity main = controller.get();
        // Activities started for result are polled until one with request code 1000 appears, and
        // any other started activity is skipped.
        ShadowActivity.IntentForResult ageGate = StubServerRule.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            return next != null && next.requestCode == 1000 ? next : null;
        });
        // The redirect is checked first, yet home still fills in behind it.
        HomeFragment home = home(main);
        assertEquals("Hi, Ann!", home.binding.txtHiMessage.getText().toString());
        assertEquals("250.0 points", home.binding.txtPoints.getText().toString());
        // The logo URL is read from the view model, since the image view holds no URL text.
        assertEquals("http://localhost/img/shortstop-program.png", home.homeViewModel.getLogoUrl().getValue());
        assertEquals("7001000001", ((TextView) main.findViewById(R.id.txt_barcode_id_one)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.grp_barcode).getVisibility());

        assertEquals(EditAccountInfoActivity.class.getName(), ageGate.intent.getComponent().getClassName());
        assertEquals(1000, ageGate.requestCode);
        assertEquals(true, ageGate.intent.getBooleanExtra("extra_is_age_gate", false));
        // Pausing before delivering results matches coming back from another activity, and the
        // resume below lets the pending navigation run.
        controller.pause();
        // Back from the age gate gives no result data, and the main screen stays.
        shadowOf(main).receiveResult(ageGate.intent, Activity.RESULT_CANCELED, null);
        // The OK result carrying extra_is_age_gate true is what moves the main screen to the
        // account tab.
        shadowOf(main).receiveResult(ageGate.intent, Activity.RESULT_OK, new Intent().putExtra("extra_is_age_gate", true));
        controller.resume();
        // The account info fragment may be swapped in only after resume, so the check waits for
        // it.
        StubServerRule.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.grp_container) instanceof AccountInfoFragment ? true : null);
        assertEquals(true, main.bottomNavigationView.getMenu().findItem(R.id.item_account).isChecked());
    }

    @Test
    public void refreshWithoutTheServerTellsOfNoConnectionAndKeepsTheGreeting() {
        HomeFragment home = home(StubServerRule.logInAndOpenMain().get());
        // Waiting for the first refresh to finish keeps the initial load from overlapping with the
        // server stop.
        StubServerRule.await(() -> Boolean.FALSE.equals(home.homeViewModel.getIsRefreshing().getValue()) ? true : null);
        stub.server.stop();
        home.homeViewModel.onRefreshTriggered();
        // Waits until the no-internet flag has been set.
        StubServerRule.await(home.homeViewModel.getShouldShowNoInternetError()::getValue);
        assertEquals("Hi, Ann!", home.binding.txtHiMessage.getText().toString());
    }
}
