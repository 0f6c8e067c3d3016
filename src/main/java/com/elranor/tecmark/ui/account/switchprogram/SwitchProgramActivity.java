/*
 * Shows the logged-in user's registered programs as radio buttons and lets the user pick one, add
 * another or confirm the choice. onCreate binds the layout, obtains SwitchProgramViewModel,
 * attaches LiveData observers, colors the toolbar from the user's banner settings and then calls
 * onScreenReady, so every observer is in place before the view model starts emitting. The view
 * model holds the state: the activity renders it and forwards clicks, menu actions and the
 * add-program result back to it. The isWhiteIcons flag, set from the user's font color, is shared
 * by the toolbar, the title and the menu tinting.
 */
package com.elranor.tecmark.ui.account.switchprogram;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.databinding.ActivitySwitchProgramBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.account.addprogram.AddProgramActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.util.BrandingUtils;

import java.util.List;

import javax.inject.Inject;

public class SwitchProgramActivity extends AppCompatActivity implements Injectable {

    /**
     * Request code for AddProgramActivity; onActivityResult refreshes only when a result carries
     * this code together with RESULT_OK.
     */
    public static final int REQUEST_CODE = 1200;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AuthManager authManager;

    SwitchProgramViewModel switchProgramViewModel;

    ActivitySwitchProgramBinding binding;

    /**
     * True unless the banner font color is exactly the string "#000000". It picks the white or
     * black tint of the up arrow, title and menu icons, and stays false until the logged user has
     * loaded.
     */
    private boolean isWhiteIcons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_program);

        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes.
        switchProgramViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SwitchProgramViewModel.class);

        initSubscribers();

        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // Compared as exact text: "#000000" gives black icons, while any other value, such
                // as "#000" or "#FFFFFF", gives white. It must be set before setUpToolbar, which
                // reads it.
                isWhiteIcons = !user.getBannerFontColor().equals("#000000");
                setUpToolbar(user.getBannerColor());
            }

            @Override
            public void onNoLoggedInUserFound() {

            }
        });

        initListeners();

        switchProgramViewModel.onScreenReady();
    }

    private void initListeners() {
        binding.grpAddProgram.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, AddProgramActivity.class), REQUEST_CODE);
        });
    }

    private void initSubscribers() {

        switchProgramViewModel.getShouldNavigateToLoginScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                navigateToLoginScreen();
                // Reset to false so the login screen is opened once per request and not again when
                // the observer re-attaches.
                switchProgramViewModel.getShouldNavigateToLoginScreen().setValue(false);
            }
        });

        switchProgramViewModel.getOnlyOneProgramText()
                .observe(this, programName -> {
                    // A null value hides the single-program label instead of showing empty text.
                    if (programName != null) {
                        binding.txtProgramName.setVisibility(View.VISIBLE);
                        binding.txtProgramName.setText(programName);
                    } else {
                        binding.txtProgramName.setVisibility(View.GONE);
                    }
                });

        switchProgramViewModel.getProgressVisibility().observe(this, visible -> {
            if (visible != null) {
                binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });

        switchProgramViewModel.getProgramsProgressVisibility().observe(this, visible -> {
            if (visible != null) {
                binding.progressBarPrograms.setVisibility(visible ? View.VISIBLE : View.GONE);
                // The program list and its spinner are shown alternately, never together.
                binding.grpPrograms.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        });

        // Reset once shown, so a recreated screen does not show it again.
        switchProgramViewModel.getShouldShowNoInternetError().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                Snackbar.make(binding.scrollPickProgram, R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                        .show();
                switchProgramViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        switchProgramViewModel.getShouldShowInfoMessage().observe(this, message -> {
            // A null or empty message shows no dialog.
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(this, R.string.error, message, null)
                        .show();
            }
        });

        switchProgramViewModel.getShouldDisablePickStoreFields().observe(this, shouldDisable -> {
            if (shouldDisable != null) {
                // When shouldDisable is true, the program group stops taking clicks.
                binding.grpPrograms.setClickable(!shouldDisable);
            }
        });

        switchProgramViewModel.getShouldNavigateToPreviousScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // RESULT_OK tells the caller the switch finished before this screen closes.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        // Each new list rebuilds the radio buttons through setUpRegisteredPrograms.
        switchProgramViewModel.getRegisteredPrograms()
                .observe(this, this::setUpRegisteredPrograms);
    }

    public void setUpRegisteredPrograms(List<RegisteredProgram> registeredPrograms) {
        // Clearing first lets each emission replace the buttons instead of appending a second
        // copy.
        binding.grpPrograms.removeAllViews();

        // Buttons are built only for two or more programs; a null, empty or single-entry list
        // leaves the group empty.
        if (registeredPrograms != null && registeredPrograms.size() > 1) {
            RegisteredProgram selectedProgram = switchProgramViewModel.getSelectedRegisteredProgram();
            // View ids start at 1 and rise by one per item, so three programs get ids 1, 2 and 3.
            int id = 1;
            for (RegisteredProgram registeredProgram : registeredPrograms) {
                View programView = getLayoutInflater().inflate(R.layout.item_pick_program, binding.grpPrograms, false);

                RadioButton radioProgram = programView.findViewById(R.id.radio_store);
                radioProgram.setText(registeredProgram.getProgramName());
                // A button is checked when its program id equals the selected one; with no
                // selection, none is checked.
                if (selectedProgram != null) {
                    radioProgram.setChecked(registeredProgram.getProgramId().equals(selectedProgram.getProgramId()));
                }

                // The tag carries the program, so the click listener hands that exact object to
                // onProgramSelected.
                radioProgram.setTag(registeredProgram);
                radioProgram.setId(id);

                radioProgram.setOnClickListener(view -> {
                    switchProgramViewModel.onProgramSelected((RegisteredProgram) radioProgram.getTag());
                });

                // Adds the RadioButton itself rather than the inflated item root; inflate used
                // attachToRoot false, so nothing was added yet.
                binding.grpPrograms.addView(radioProgram);
                id++;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and non-OK results are ignored, so the list reloads only after
        // AddProgramActivity returns RESULT_OK.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            switchProgramViewModel.onRefreshTriggered();
        }
    }

    private void navigateToLoginScreen() {
        Intent loginActivityIntent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so the login screen is left as its only
        // activity and Back cannot return here.
        loginActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(loginActivityIntent);
    }

    private void setUpToolbar(String bannerColor) {
        Window window = getWindow();
        // Drawing system bar backgrounds and clearing translucent status are needed for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // A non-empty color string is parsed with Color.parseColor, which throws
        // IllegalArgumentException for text it cannot read; null or empty falls back to the
        // default branding colors.
        if (bannerColor != null && bannerColor.length() > 0) {
            setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.parseColor(bannerColor)));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(bannerColor)));
            }

            // The status bar gets the banner color passed through BrandingUtils.darkenColor,
            // matching the dark default color used in the fallback branch.
            window.setStatusBarColor(BrandingUtils.darkenColor(Color.parseColor(bannerColor)));
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.default_branding_color)));
            }

            window.setStatusBarColor(ContextCompat.getColor(this, R.color.default_dark_branding_color));
        }

        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        // SRC_ATOP recolors the arrow's opaque pixels to white or black and keeps its shape.
        upArrow.setColorFilter(getResources().getColor(isWhiteIcons ? android.R.color.white : android.R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        String colorFont = isWhiteIcons ? "#ffffff" : "#000000";
        // The existing title is wrapped in a font tag so Html.fromHtml renders it in the icon
        // color.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='" + colorFont + "'>"
                + getSupportActionBar().getTitle() + "</font>"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_done_option, menu);
        // Menu icons are tinted from isWhiteIcons as it stands when the menu is built.
        MainActivity.tintAllIcons(menu, isWhiteIcons() ? Color.WHITE : Color.BLACK);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden for every menu action, before the action is handled.
        hideKeyboard();
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.item_done:
                switchProgramViewModel.onBtnDonePressed();
                break;
            default:
        }

        // Returns true for every item, including unknown ids, so the selection is always treated
        // as handled here.
        return true;
    }

    private void hideKeyboard() {
        View currentFocusView = getCurrentFocus();
        if (currentFocusView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public boolean isWhiteIcons() {
        return isWhiteIcons;
    }
}
