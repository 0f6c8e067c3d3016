/*
 * Screen where the member types a program code and sends it, either with the keyboard's done
 * action or with the done menu item; both paths go through onDonePressed to the view model. From
 * then on the view model's LiveData drives the screen: progress locks the field, and error flags
 * show a field error, a snackbar or a dialog. Navigation flags either finish with a result or
 * restart the app at the login screen. The logged user is loaded once to colour the toolbar and to
 * choose white or black menu icons, and the menu is rebuilt after that load because
 * onCreateOptionsMenu reads isWhiteIcons.
 */
package com.elranor.tecmark.ui.account.addprogram;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.ActivityAddProgramBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;

import javax.inject.Inject;

/**
 * Adds a rewards program by its code. It finishes with RESULT_OK once the program is added, so
 * SwitchProgramActivity reloads its list.
 */
public class AddProgramActivity extends AppCompatActivity implements Injectable {

    /**
     * Set by the members injector; onCreate needs it to build the view model, so it must be set
     * before super.onCreate returns.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AuthManager authManager;

    AddProgramViewModel addProgramViewModel;

    ActivityAddProgramBinding binding;

    /**
     * Stays false until the logged user loads, so the first menu inflation tints the icons black.
     */
    private boolean isWhiteIcons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_program);

        addProgramViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddProgramViewModel.class);

        // Observers are attached only after the view model exists; each one writes into the
        // binding inflated just above.
        initSubscribers();

        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // Only the exact string "#000000" gives black icons; any other value, including
                // null or another spelling of black, gives white icons.
                isWhiteIcons = !"#000000".equals(user.getBannerFontColor());
                setUpToolbar(user.getBannerColor());
                // Re-runs onCreateOptionsMenu so the icons pick up the new isWhiteIcons value.
                invalidateOptionsMenu();
            }

            // With no logged user, setUpToolbar is never called, so the up arrow is not turned on
            // and the action bar keeps its theme colour.
            @Override
            public void onNoLoggedInUserFound() {

            }
        });

        // Returning true consumes the keyboard's done action; other actions return false and keep
        // their default handling.
        binding.editProgramCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDonePressed();
                return true;
            }
            return false;
        });
    }

    private void initSubscribers() {
        addProgramViewModel.getProgressVisibility().observe(this, visible -> {
            // A null value counts as hidden. The field is disabled while a request runs, so the
            // code cannot change mid-send.
            boolean isVisible = visible != null && visible;
            binding.progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            binding.editProgramCode.setEnabled(!isVisible);
        });

        addProgramViewModel.getShouldShowRequiredProgramCode().observe(this, shouldShow -> {
            // A null value leaves the current error alone, and false clears it.
            if (shouldShow != null) {
                binding.textInputProgramCode.setError(shouldShow ? getString(R.string.rewards_program_code_required) : null);
            }
        });

        addProgramViewModel.getShouldShowNoInternetError().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                Snackbar.make(binding.scrollAddProgram, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                // Reset to false so the snackbar shows once and not again when the observer is
                // re-attached.
                addProgramViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        addProgramViewModel.getServerErrorMessage().observe(this, message -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(this, R.string.error, message, null).show();
                // Cleared so a re-attached observer does not show the same dialog again.
                addProgramViewModel.getServerErrorMessage().setValue(null);
            }
        });

        addProgramViewModel.getShouldNavigateToPreviousScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        addProgramViewModel.getShouldNavigateToLoginScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // Reset before leaving, so a re-delivered true cannot start the login screen a
                // second time.
                addProgramViewModel.getShouldNavigateToLoginScreen().setValue(false);
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Shared by the keyboard action and the menu item, so both get the same in-flight guard.
     */
    private void onDonePressed() {
        // Taps are ignored while a request is in flight.
        Boolean inProgress = addProgramViewModel.getProgressVisibility().getValue();
        if (inProgress == null || !inProgress) {
            addProgramViewModel.onBtnDonePressed(binding.editProgramCode.getText().toString());
        }
    }

    /**
     * A null or empty banner colour falls back to the default branding colour.
     */
    private void setUpToolbar(String bannerColor) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A non-empty string that Color.parseColor cannot read throws
            // IllegalArgumentException.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(bannerColor != null && bannerColor.length() > 0
                    ? Color.parseColor(bannerColor)
                    : ContextCompat.getColor(this, R.color.default_branding_color)));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done_option, menu);
        // Runs again after invalidateOptionsMenu, so the colour follows isWhiteIcons at the time
        // of each inflation.
        MainActivity.tintAllIcons(menu, isWhiteIcons ? Color.WHITE : Color.BLACK);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like Back, which finishes with the default RESULT_CANCELED instead of
        // RESULT_OK.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.item_done) {
            onDonePressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
