/*
 * Presents the change-password form and turns each of ChangePasswordViewModel's LiveData values
 * into a field error, progress bar, snackbar, dialog or navigation on screen. When the done menu
 * item is tapped, it passes the three typed passwords to the view model. onCreate binds the
 * layout, gets the view model through the injected factory and registers every observer. It then
 * loads the logged user to brand the toolbar and choose white or black icons. The isWhiteIcons
 * flag set by that load is read again when the options menu is tinted. On success the activity
 * logs an analytics event, hands RESULT_OK to its caller and finishes.
 */
package com.elranor.tecmark.ui.account.changepass;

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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.appboy.Appboy;
import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.ActivityChangePasswordBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.util.BrandingUtils;

import javax.inject.Inject;

public class ChangePasswordActivity extends AppCompatActivity implements Injectable{

    public static final int REQUEST_CODE = 1000;
    /**
     * Custom event name sent to Appboy once for each successful password change.
     */
    private static final String PASSWORD_CHANGED_EVENT = "passwordChanged";
    /**
     * The injected fields are package-private so the member injector in this package can assign
     * them, and they must be set before onCreate reads them.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ChangePasswordViewModel changePasswordViewModel;
    ActivityChangePasswordBinding binding;
    @Inject
    AuthManager authManager;

    /**
     * True when the banner font color is anything but exactly "#000000". It stays false until the
     * user loads, so icons default to black.
     */
    private boolean isWhiteIcons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        // ViewModelProviders scopes the view model to this activity, so it and its LiveData values
        // outlive a configuration change. A recreated activity receives each retained value on
        // observing, which is why the one-shot observers below reset theirs after acting.
        changePasswordViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel.class);
        initSubscribers();
        // The callback sets isWhiteIcons before calling setUpToolbar, which reads it for the up
        // arrow and title color. If no user is found, the toolbar is left unstyled.
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // This is an exact, case-sensitive string comparison: "#000000" gives black icons,
                // while "#FFFFFF", or even "#000", gives white.
                isWhiteIcons = !user.getBannerFontColor().equals("#000000");
                setUpToolbar(user.getBannerColor());
            }

            @Override
            public void onNoLoggedInUserFound() {

            }
        });

    }

    private void initSubscribers() {
        // Reset to false after navigating, so a recreated activity that receives the retained true
        // value does not open the login screen a second time.
        changePasswordViewModel.getShouldNavigateToLoginScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate){
                navigateToLoginScreen();
                changePasswordViewModel.getShouldNavigateToLoginScreen().setValue(false);
            }
        });

        // setError(null) removes the message, so the false values sent by clearAllErrors wipe
        // whatever this field showed before.
        changePasswordViewModel.getShouldShowInvalidNewPassword().observe(this, shouldShow -> {
            if(shouldShow != null){
                String errorMessage = shouldShow.booleanValue()? getString(R.string.invalid_password) : null;
                binding.textInputNewPass.setError(errorMessage);
            }
        });

        // The confirm field is shared by three flags (invalid, mismatch, required). Each setValue
        // reaches its observer at once, so the flag the view model sets last decides the message
        // left on the field.
        changePasswordViewModel.getShouldShowInvalidNewPasswordAgain().observe(this, shouldShow -> {
            if(shouldShow != null){
                String errorMessage = shouldShow.booleanValue()? getString(R.string.invalid_password) : null;
                binding.textInputConfirmNewPass.setError(errorMessage);
            }

        });

        changePasswordViewModel.getShouldShowInvalidOldPassword().observe(this, shouldShow -> {
            if(shouldShow != null){
                String errorMessage = shouldShow.booleanValue()? getString(R.string.invalid_password) : null;
                binding.textInputCurrentPass.setError(errorMessage);
            }

        });

        changePasswordViewModel.getShouldShowPassNotMatch().observe(this, shouldShow -> {
            if(shouldShow != null){
                String errorMessage = shouldShow.booleanValue()? getString(R.string.password_not_match) : null;
                binding.textInputConfirmNewPass.setError(errorMessage);
            }

        });

        changePasswordViewModel.getShouldShowRequiredNewPassword().observe(this, shouldShow -> {
            if(shouldShow != null){
                String errorMessage = shouldShow.booleanValue()? getString(R.string.new_password_required) : null;
                binding.textInputNewPass.setError(errorMessage);
            }

        });

        changePasswordViewModel.getShouldShowRequiredNewPasswordAgain().observe(this, shouldShow -> {
            if(shouldShow != null){
                String  errorMessage = shouldShow.booleanValue()? getString(R.string.confirm_pass_required) : null;
                binding.textInputConfirmNewPass.setError(errorMessage);
            }

        });

        changePasswordViewModel.getShouldShowRequiredOldPassword().observe(this, shouldShow -> {
            if(shouldShow != null){
                String errorMessage = shouldShow.booleanValue()? getString(R.string.old_password_required) : null;
                binding.textInputCurrentPass.setError(errorMessage);
            }

        });

        // Fires once per successful change: log the event, show the toast, then setResult before
        // finish so the caller sees RESULT_OK.
        changePasswordViewModel.getShouldNavigateToPreviousScreen().observe(this, shouldNavigate -> {
            if(shouldNavigate != null && shouldNavigate) {
                Appboy.getInstance(this).logCustomEvent(PASSWORD_CHANGED_EVENT);
                Toast.makeText(ChangePasswordActivity.this, R.string.pass_success_saved, Toast.LENGTH_LONG).show();
                setResult(Activity.RESULT_OK);
                finish();
                // Reset after finishing so the retained true value is not replayed to a new
                // observer.
                changePasswordViewModel.getShouldNavigateToPreviousScreen().setValue(false);
            }
        });

        // Reset to false so the snackbar appears once for each failed request rather than on every
        // re-observation.
        changePasswordViewModel.getShouldShowNoInternetError().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                Snackbar.make(binding.scrollChangePass, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                changePasswordViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        // Null or empty strings are ignored, so a server error carrying an empty message shows no
        // dialog. The value is reset to null after showing so the dialog does not reappear after
        // recreation.
        changePasswordViewModel.getServerErrorMessage().observe(this, errorMessage -> {
           if(errorMessage != null && errorMessage.length() > 0){
               AlertDialogCreator.create(ChangePasswordActivity.this, R.string.error, errorMessage, null).show();
               changePasswordViewModel.getServerErrorMessage().setValue(null);
           }
        });

        // Not reset, because this is state rather than an event: a recreated activity shows the
        // spinner again while a request is still running.
        changePasswordViewModel.getProgressBarVisibility().observe(this, progressBarVisibility -> {
            if(progressBarVisibility != null){
                binding.progressBar.setVisibility(progressBarVisibility.booleanValue()? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity in the task, this one included,
     * leaving login as the only screen.
     */
    private void navigateToLoginScreen() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * A non-empty bannerColor must be in a form Color.parseColor accepts, such as "#RRGGBB" or
     * "#AARRGGBB", or it throws. Null or empty falls back to the default branding colors.
     */
    private void setUpToolbar(String bannerColor) {
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // status bar is not translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (bannerColor != null && bannerColor.length() > 0) {

            // The task description color tints this activity's entry in the recent-apps screen.
            setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.parseColor(bannerColor)));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(bannerColor)));
            }
            // The status bar gets a darkened version of the banner color so it stands apart from
            // the action bar.
            window.setStatusBarColor(BrandingUtils.darkenColor(Color.parseColor(bannerColor)));

        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.default_branding_color)));
            }
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.default_dark_branding_color));
        }

        // The up arrow is tinted white or black from isWhiteIcons, so this method must run after
        // that flag is set.
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(isWhiteIcons ? android.R.color.white : android.R.color.black), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        String colorStringHex = isWhiteIcons ? "#ffffff" : "#000000";
        // Wraps the current title in a font tag so the title text uses the same color as the
        // icons.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='" + colorStringHex + "'>" + getSupportActionBar().getTitle() + "</font>"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done_option, menu);

        // The tint reads isWhiteIcons at inflation time, so it reflects whatever the user load has
        // set by then. false gives black.
        MainActivity.tintAllIcons(menu, isWhiteIcons() ? Color.WHITE : Color.BLACK);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before any item is handled, including the up button.
        hideKeyboard();
        switch (item.getItemId()){
            case R.id.item_done:
                // Reads the current text of the three fields. toString never gives null, so the
                // view model's equals check always gets non-null strings.
                changePasswordViewModel.onBtnDoneClicked(binding.editCurrentPass.getText().toString(),
                        binding.editNewPass.getText().toString(), binding.editConfirmNewPass.getText().toString());
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item, marking it handled even when it matches neither case.
        return true;
    }

    private void hideKeyboard() {
        // The window token comes from the focused view. With nothing focused there is no keyboard
        // to hide.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm !=null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public boolean isWhiteIcons() {
        return isWhiteIcons;
    }
}
