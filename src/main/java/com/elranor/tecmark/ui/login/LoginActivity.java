/*
 * Log-in screen. The activity starts with LoginFragment in grp_container and swaps in
 * ForgotPasswordFragment on the back stack. Both fragments report presses through their listener
 * interfaces, which the activity passes on to LoginViewModel; the view model's LiveData then sets
 * field errors, progress and dialogs on the current fragment's binding and triggers navigation.
 * Every write to a binding first checks which fragment is current and that its binding exists, and
 * otherwise the value is skipped.
 */
package com.elranor.tecmark.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.util.BrandingUtils;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Hosts the log-in form and the forgot-password form in grp_container. Fragment callbacks go to
 * LoginViewModel, and its LiveData drives navigation, errors and progress on the current fragment.
 */
public class LoginActivity extends AppCompatActivity implements
        LoginFragment.OnFragmentInteractionListener,
        ForgotPasswordFragment.OnFragmentInteractionListener,
        HasAndroidInjector {

    /**
     * Email to fill in on the log-in form, e.g. the one a password reset returned.
     */
    public static final String EXTRA_EMAIL = "extraEmail";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AuthManager authManager;
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        // Branding is applied only for white-label builds, and before the first fragment is added.
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            setupBranding();
        }

        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        // After recreation the FragmentManager restores the current fragment itself, so adding
        // another here would stack a second one.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // If the extra is missing, null is passed and the form starts empty of that value.
            transaction.add(R.id.grp_container, LoginFragment.newInstance(getIntent().getStringExtra(EXTRA_EMAIL)));
            transaction.commit();
        }
        initToolbar();
        initSubscribers();
    }

    /**
     * Fragments in this activity that use dagger.android injection get their injector from here.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    private void initToolbar() {
        // The Up arrow is shown only while the forgot-password form is on the back stack.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportActionBar() != null) {
                // The count is above zero only while the forgot-password entry is on the stack,
                // since that is the only transaction here added with addToBackStack.
                getSupportActionBar().setDisplayHomeAsUpEnabled(getSupportFragmentManager().getBackStackEntryCount() > 0);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden for any item, not only Up.
        hideKeyboard();
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so none reaches the default handling.
        return true;
    }

    private void hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    private void initSubscribers() {
        // Error flags: true shows the message, false clears it, null leaves the field as it is.
        loginViewModel.getShouldShowInvalidEmail().observe(this, show -> {
            if (show != null && isLoginFragmentVisible()) {
                String errorMessage = show ? getString(R.string.invalid_email) : null;
                ((LoginFragment) getCurrentFragment()).binding.textInputEmail.setError(errorMessage);
            }
        });
        loginViewModel.getShouldShowRequiredEmail().observe(this, show -> {
            // A false value does not clear the error here; only the invalid-email flag's false
            // clears the field.
            if (show != null && show && isLoginFragmentVisible()) {
                ((LoginFragment) getCurrentFragment()).binding.textInputEmail.setError(getString(R.string.email_required));
            }
        });
        loginViewModel.getShouldShowInvalidPassword().observe(this, show -> {
            if (show != null && isLoginFragmentVisible()) {
                String errorMessage = show ? getString(R.string.invalid_password) : null;
                ((LoginFragment) getCurrentFragment()).binding.textInputPassword.setError(errorMessage);
            }
        });
        loginViewModel.getShouldShowRequiredPassword().observe(this, show -> {
            if (show != null && show && isLoginFragmentVisible()) {
                ((LoginFragment) getCurrentFragment()).binding.textInputPassword.setError(getString(R.string.password_required));
            }
        });
        loginViewModel.getShouldShowForgotPasswordInvalidEmail().observe(this, show -> {
            if (show != null && isForgotPasswordFragmentVisible()) {
                String errorMessage = show ? getString(R.string.invalid_email) : null;
                ((ForgotPasswordFragment) getCurrentFragment()).binding.textInputEmail.setError(errorMessage);
            }
        });
        loginViewModel.getShouldShowForgotPasswordRequiredEmail().observe(this, show -> {
            if (show != null && show && isForgotPasswordFragmentVisible()) {
                ((ForgotPasswordFragment) getCurrentFragment()).binding.textInputEmail.setError(getString(R.string.email_required));
            }
        });
        loginViewModel.getProgressBarVisibility().observe(this, visible -> {
            if (visible != null) {
                setProgressVisibility(visible);
            }
        });
        loginViewModel.getShouldShowNoInternetError().observe(this, show -> {
            if (show != null && show) {
                Snackbar.make(findViewById(R.id.grp_container), R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                // Reset to false so each event shows the snackbar only once.
                loginViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });
        // Cleared to null after showing, so a re-attached observer does not show it twice.
        loginViewModel.getShouldShowServerError().observe(this, message -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(this, R.string.error, message, null).show();
                loginViewModel.getShouldShowServerError().setValue(null);
            }
        });
        // After the reset email is sent, OK returns to the log-in form.
        loginViewModel.getShouldShowEmailSentMessage().observe(this, show -> {
            if (show != null && show) {
                // Reset before the dialog opens, so a redelivered true does not open a second one.
                loginViewModel.getShouldShowEmailSentMessage().setValue(false);
                AlertDialogCreator.create(this, getString(R.string.forgot_password_email_sent), false,
                        (dialog, which) -> getSupportFragmentManager().popBackStack()).show();
            }
        });

        // Each navigation flag is reset to false before navigating.
        loginViewModel.getShouldNavigateToForgotPasswordScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                loginViewModel.getShouldNavigateToForgotPasswordScreen().setValue(false);
                navigateToForgotPasswordScreen();
            }
        });
        loginViewModel.getShouldNavigateToMainScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                loginViewModel.getShouldNavigateToMainScreen().setValue(false);
                navigateToMainScreen();
            }
        });
        loginViewModel.getShouldNavigateToPickStoreScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                loginViewModel.getShouldNavigateToPickStoreScreen().setValue(false);
                navigateToPickStoreScreen();
            }
        });
    }

    /**
     * The button and the fields are locked while a request runs.
     */
    private void setProgressVisibility(boolean visible) {
        // At most one of the two checks passes, since both test the same current fragment.
        if (isLoginFragmentVisible()) {
            LoginFragment fragment = (LoginFragment) getCurrentFragment();
            fragment.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            fragment.binding.btnLogIn.setEnabled(!visible);
            fragment.binding.editEmail.setEnabled(!visible);
            fragment.binding.editPassword.setEnabled(!visible);
        }
        if (isForgotPasswordFragmentVisible()) {
            ForgotPasswordFragment fragment = (ForgotPasswordFragment) getCurrentFragment();
            fragment.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            fragment.binding.btnSend.setEnabled(!visible);
            fragment.binding.editEmail.setEnabled(!visible);
        }
    }

    @Override
    public void onBtnLogInPressed(String email, String password, boolean rememberMe) {
        // The keyboard is hidden before the request so the progress bar and any error stay in
        // view.
        hideKeyboard();
        loginViewModel.onBtnLogInClicked(email, password, rememberMe);
    }

    @Override
    public void onForgotPasswordPressed() {
        loginViewModel.onForgotPasswordClicked();
    }

    @Override
    public void onLoginScreenReady() {
        // Replays the latest progress value onto the log-in form, because a value delivered while
        // the form had no binding was skipped by setProgressVisibility.
        if (loginViewModel.getProgressBarVisibility().getValue() != null) {
            setProgressVisibility(loginViewModel.getProgressBarVisibility().getValue());
        }
    }

    @Override
    public void onBtnSendEmailPressed(String email) {
        hideKeyboard();
        loginViewModel.onBtnSendEmailClicked(email);
    }

    private void navigateToForgotPasswordScreen() {
        // Stays null when the log-in form is not showing, and the new fragment then gets a null
        // argument.
        String email = null;
        if (isLoginFragmentVisible()) {
            email = ((LoginFragment) getCurrentFragment()).binding.editEmail.getText().toString().trim();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace plus addToBackStack lets Back or Up pop the form and bring the log-in form back,
        // and the back-stack count drives the Up arrow.
        transaction.replace(R.id.grp_container, ForgotPasswordFragment.newInstance(email));
        transaction.addToBackStack("ForgotPasswordFragment");
        transaction.commit();
    }

    private void navigateToMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task means Back from the main screen cannot return to log-in.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void navigateToPickStoreScreen() {
        // Same task clearing as the main screen, so log-in is not left behind.
        Intent intent = new Intent(this, PickStoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.grp_container);
    }

    private boolean isLoginFragmentVisible() {
        Fragment fragment = getCurrentFragment();
        // The binding check guards the casts and binding writes in initSubscribers and
        // setProgressVisibility.
        return fragment instanceof LoginFragment && ((LoginFragment) fragment).binding != null;
    }

    private boolean isForgotPasswordFragmentVisible() {
        Fragment fragment = getCurrentFragment();
        return fragment instanceof ForgotPasswordFragment && ((ForgotPasswordFragment) fragment).binding != null;
    }

    private void setupBranding() {
        // Both colours are required; if either is null the toolbar keeps its default look.
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            BrandingUtils.setupToolbar(this, getWindow(), getSupportActionBar(), TecmarkApp.getBrandingAppMainColor(), TecmarkApp.getBrandingAppTextColor());
        }
    }
}
