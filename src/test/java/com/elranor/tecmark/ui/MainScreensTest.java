/*
 * Drives MainActivity's screens in Robolectric against the stub server. logInAndOpenMain first
 * logs the member in and into her first program, using the AuthManager of a throwaway
 * MainActivity. Each test then navigates through the bottom bar or the More list. Because loading
 * happens asynchronously, every check goes through waitUntil, polling adapter counts, texts,
 * fragments, started intents or the stored user. started and open catch the intent an activity
 * starts and build the target activity from it. loggedUser reads the stored User through
 * AuthManager, findFragment searches nested fragment managers, and laidOut forces a layout so that
 * RecyclerView rows exist as child views.
 */
package com.elranor.tecmark.ui;

import static com.elranor.tecmark.StubServerRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elranor.tecmark.AppType;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.LoginModel;
import com.elranor.tecmark.api.models.LoginResponse;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.account.addprogram.AddProgramActivity;
import com.elranor.tecmark.ui.account.info.AccountInfoFragment;
import com.elranor.tecmark.ui.account.info.AccountInfoViewModel;
import com.elranor.tecmark.ui.account.info.EditAccountInfoActivity;
import com.elranor.tecmark.ui.account.switchprogram.SwitchProgramActivity;
import com.elranor.tecmark.ui.rewards.RewardsInfoActivity;
import com.elranor.tecmark.ui.stores.StoresMapFragment;
import com.elranor.tecmark.ui.stores.StoresMapViewModel;
import com.elranor.tecmark.ui.welcome.WelcomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rewards, stores, more, account info, edit account, purchases, switch program, add program and
 * log out, each from MainActivity against the stub server, with the stub's member logged into her
 * first program.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    private MainActivity main;

    @Before
    public void logInAndOpenMain() {
        // This activity is only created, not set up; it is used just to obtain a wired
        // AuthManager.
        AuthManager authManager = Robolectric.buildActivity(MainActivity.class).create().get().authManager;
        // A one-element array, so the anonymous callback can set the flag through a captured final
        // reference.
        boolean[] done = new boolean[1];
        LoginModel model = new LoginModel();
        model.setEmail("ann@example.com");
        model.setPassword("Secret123");
        authManager.login(model, new AuthManager.LoginInfoCallback() {
            @Override
            public void onLoginSuccess(LoginResponse response) {
                // The program login is chained inside the login success callback and always picks
                // the first program from the response.
                authManager.logIntoProgram("ann@example.com", response.getUserAccessToken(), response.getPrograms().get(0), null,
                        new AuthManager.LogIntoProgramCallback() {
                            @Override
                            public void onLogIntoProgramSuccess() {
                                done[0] = true;
                            }

                            @Override
                            public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                            }
                        });
            }

            @Override
            public void onLoginFailure(ErrorMessage errorMessage) {
            }
        });
        // Both failure callbacks are empty and leave done[0] false, so only a complete, successful
        // login ends this wait.
        waitUntil(() -> done[0]);
        // The activity under test is built only after the session is stored, so its setup runs
        // with the member logged in.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void rewardsOpenTheRewardInfo() {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.item_rewards);
        // count returns -1 until the list and its adapter exist, so "> 0" also waits for the
        // rewards view to appear.
        waitUntil(() -> count(main.findViewById(R.id.rv_rewards)) > 0);

        shadowOf(main).clickMenuItem(R.id.item_rewards_info);
        Activity info = open(main, RewardsInfoActivity.class);
        waitUntil(() -> "100 points earn a reward".equals(text(info, R.id.txt_rewards_info)));
    }

    @Test
    public void storesShowAsListAndOnMap() {
        // With the default app type, Stores is reached through a row of the More list.
        openMoreRow(main.getString(R.string.stores));
        waitUntil(() -> count(main.findViewById(R.id.rv_stores)) == 2);

        ((TabLayout) main.findViewById(R.id.grp_tabs)).getTabAt(1).select();
        waitUntil(() -> findFragment(StoresMapFragment.class) != null);
        StoresMapViewModel map = ViewModelProviders.of(findFragment(StoresMapFragment.class)).get(StoresMapViewModel.class);
        waitUntil(() -> map.getStores().getValue() != null && map.getStores().getValue().size() == 2);
    }

    @Test
    public void multiClientBottomBarOpensTheStores() {
        // FlavorAppType.TYPE is static, so it must be set before the new MainActivity is built;
        // that activity puts Stores on the bottom bar.
        FlavorAppType.TYPE = AppType.Types.MULTI;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.item_stores);
        waitUntil(() -> count(main.findViewById(R.id.rv_stores)) == 2);
    }

    @Test
    public void moreListsAccountPurchasesStoresAndSocialMedia() {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.item_more);
        // The More list is expected to hold exactly four rows before My account is opened from it.
        waitUntil(() -> count(main.findViewById(R.id.rv_more)) == 4);
        openMoreRow(main.getString(R.string.my_account));
        waitUntil(() -> main.findViewById(R.id.txt_full_name_value) != null);
    }

    @Test
    public void accountShowsMemberAndSendsSmsOptIn() {
        openAccountInfo();
        assertEquals("ann@example.com", text(main, R.id.txt_email_value));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_age_gate_toggles).getVisibility());

        // Toggling the SMS switch sends the opt-in; the wait ends once the stored user reflects
        // it.
        main.findViewById(R.id.switch_text_option).performClick();
        waitUntil(() -> Boolean.TRUE.equals(loggedUser().getSmsOptIn()));
        // A refresh reloads the member from the server: the email opt-in stayed.
        AccountInfoViewModel account = ViewModelProviders.of(findFragment(AccountInfoFragment.class)).get(AccountInfoViewModel.class);
        account.onRefreshTriggered();
        // The refresh has finished once isRefreshing turns FALSE; only then are the reloaded
        // opt-ins checked.
        waitUntil(() -> Boolean.FALSE.equals(account.isRefreshing().getValue()));
        assertEquals(Boolean.TRUE, loggedUser().getEmailOptIn());
        assertEquals(Boolean.TRUE, loggedUser().getSmsOptIn());
    }

    @Test
    public void anAgeOptInThatCannotBeSentTurnsItsSwitchBack() {
        openAccountInfo();
        CompoundButton alcohol = main.findViewById(R.id.switch_alcohol_option);
        AccountInfoViewModel account = ViewModelProviders.of(findFragment(AccountInfoFragment.class)).get(AccountInfoViewModel.class);
        // The server is stopped before the tap, so the alcohol opt-in request fails.
        stub.server.stop();
        alcohol.performClick();
        // The progress flag turning FALSE marks the end of the failed request, after which the
        // switch must be unchecked again.
        waitUntil(() -> Boolean.FALSE.equals(account.getAlcoholOptInProgressVisibility().getValue()));
        assertFalse(alcohol.isChecked());
    }

    @Test
    public void editAccountChecksNamesThenSaves() {
        openAccountInfo();
        main.findViewById(R.id.grp_full_name).performClick();
        Activity edit = open(main, EditAccountInfoActivity.class);
        // Waits for the form to be prefilled with the current first name before editing it.
        waitUntil(() -> text(edit, R.id.edit_first_name).length() > 0);

        ((EditText) edit.findViewById(R.id.edit_first_name)).setText(" ");
        shadowOf(edit).clickMenuItem(R.id.item_done);
        assertEquals(edit.getString(R.string.first_name_required),
                ((TextInputLayout) edit.findViewById(R.id.text_input_first_name)).getError().toString());

        ((EditText) edit.findViewById(R.id.edit_first_name)).setText("Annie");
        shadowOf(edit).clickMenuItem(R.id.item_done);
        // The activity finishing marks a successful save; the stored user must then carry the new
        // name.
        waitUntil(edit::isFinishing);
        assertEquals("Annie", loggedUser().getFirstName());
    }

    @Test
    public void purchaseHistoryListsPurchases() {
        openMoreRow(main.getString(R.string.purchase_history));
        waitUntil(() -> count(main.findViewById(R.id.rv_purchases)) == 2);
    }

    @Test
    public void switchProgramLogsIntoTheChosenProgram() {
        Activity switchProgram = openSwitchProgram();
        ViewGroup programs = switchProgram.findViewById(R.id.grp_programs);
        waitUntil(() -> programs.getChildCount() == 2);
        for (int i = 0; i < programs.getChildCount(); i++) {
            // Program rows are TextViews; the one titled Shortstop Fuel Club is tapped, and the
            // stub gives it id "102".
            if ("Shortstop Fuel Club".equals(((TextView) programs.getChildAt(i)).getText().toString())) {
                programs.getChildAt(i).performClick();
            }
        }
        shadowOf(switchProgram).clickMenuItem(R.id.item_done);
        waitUntil(switchProgram::isFinishing);
        assertEquals("102", loggedUser().getSelectedProgramId());
    }

    @Test
    public void addProgramChecksTheCodeAndAddsANewOne() {
        Activity switchProgram = openSwitchProgram();
        switchProgram.findViewById(R.id.grp_add_program).performClick();
        Activity add = open(switchProgram, AddProgramActivity.class);

        // Done with an empty code shows the required error locally.
        shadowOf(add).clickMenuItem(R.id.item_done);
        assertEquals(add.getString(R.string.rewards_program_code_required),
                ((TextInputLayout) add.findViewById(R.id.text_input_program_code)).getError().toString());

        ((EditText) add.findViewById(R.id.edit_program_code)).setText("SSFUEL");
        shadowOf(add).clickMenuItem(R.id.item_done);
        // "SSFUEL" is already one of the member's programs, so a dialog appears and the activity
        // stays open.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You are already a member of Shortstop Fuel Club",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(add.isFinishing());
        dialog.dismiss();

        ((EditText) add.findViewById(R.id.edit_program_code)).setText("SSCAFE");
        // "SSCAFE" is a new program, so the add succeeds and the activity finishes with RESULT_OK.
        shadowOf(add).clickMenuItem(R.id.item_done);
        waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void logOutEndsTheSessionAndOpensWelcome() {
        openAccountInfo();
        main.findViewById(R.id.grp_logout).performClick();
        started(main, WelcomeActivity.class);
        // The stored user stays, without its session.
        assertNull(loggedUser().getUserAccessToken());
    }

    private void openAccountInfo() {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.item_account);
        // The stored member shows first; the refresh from the server follows in the same step.
        waitUntil(() -> text(main, R.id.txt_full_name_value).length() > 0
                && !((SwipeRefreshLayout) main.findViewById(R.id.grp_swipe_to_refresh)).isRefreshing());
    }

    private Activity openSwitchProgram() {
        openAccountInfo();
        main.findViewById(R.id.btn_rewards_program).performClick();
        return open(main, SwitchProgramActivity.class);
    }

    /** Clicks the More row with this title. */
    private void openMoreRow(String title) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.item_more);
        // Waits for at least four rows so the titles below can be searched.
        waitUntil(() -> count(main.findViewById(R.id.rv_more)) >= 4);
        // The list is laid out at 480x1600 px so that its rows exist as child views; only rows
        // that fit in that area are searched.
        RecyclerView rows = laidOut(main.findViewById(R.id.rv_more));
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.txt_title)).getText().toString())) {
                row.findViewById(R.id.grp_item).performClick();
                return;
            }
        }
        // Fails the test when no laid-out row has this title.
        throw new AssertionError("no More row " + title);
    }

    /** Waits for `from` to start the activity, skipping any other start, and creates it. */
    private static Activity open(Activity from, Class<? extends Activity> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so non-matching starts are
        // discarded while polling continues until a matching one appears.
        waitUntil(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            // getComponent is null for implicit intents, and those never match.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    private User loggedUser() {
        User[] user = new User[1];
        // The callback may arrive asynchronously, so the result is polled. onNoLoggedInUserFound
        // leaves user[0] null, so without a stored user this wait does not end by success.
        main.authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {
                user[0] = loggedUser;
            }

            @Override
            public void onNoLoggedInUserFound() {
            }
        });
        waitUntil(() -> user[0] != null);
        return user[0];
    }

    private androidx.fragment.app.Fragment findFragment(Class<?> type) {
        return findFragment(main.getSupportFragmentManager(), type);
    }

    /**
     * Depth-first search that checks each fragment and then its child fragments, returning the
     * first instance of type, or null.
     */
    private static androidx.fragment.app.Fragment findFragment(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            androidx.fragment.app.Fragment child = findFragment(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        if (list != null) {
            // Exact measure specs give the list a fixed 480x1600 size, so layout creates as many
            // rows as fit.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
        }
        return list;
    }

    private static int count(RecyclerView list) {
        // Returns -1 when the list or its adapter is missing, which keeps it distinct from an
        // empty list with 0 items.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns "" for a missing view, so wait conditions can call length() or equals before the
        // view exists.
        return view == null ? "" : view.getText().toString();
    }
}
