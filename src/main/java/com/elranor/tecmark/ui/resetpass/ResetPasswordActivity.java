/*
 * Shows the new-password form and sends the link token plus both typed passwords to
 * ResetPasswordViewModel. It renders the view model's LiveData as field errors, a spinner, a
 * snackbar, an error dialog, or navigation. Validation and the server call live in the view model;
 * this class only hides the keyboard on submit and reacts to the published values. Success arrives
 * as the account email on the navigation LiveData, which opens the log-in screen with that email
 * filled in.
 */
package com.elranor.tecmark.ui.resetpass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.ActivityResetPasswordBinding;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;

import javax.inject.Inject;

/**
 * Opened from the link shortstop://resetPassword?token={token}: the user sets a new password for
 * the account the token belongs to, then logs in with the email the server returns.
 */
public class ResetPasswordActivity extends AppCompatActivity implements Injectable {

    /**
     * The link's query parameter, which the deep-link dispatch puts in the extras.
     */
    public static final String EXTRA_TOKEN = "token";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ResetPasswordViewModel resetPasswordViewModel;
    ActivityResetPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);

        // Scoped to the activity, so a running request and its flags survive rotation.
        resetPasswordViewModel = ViewModelProviders.of(this, viewModelFactory).get(ResetPasswordViewModel.class);
        initSubscribers();

        // The token is read from the intent on every tap, and a missing extra is passed on as
        // null. Both passwords are passed untrimmed.
        binding.btnResetPassword.setOnClickListener(view -> {
            hideKeyboard();
            resetPasswordViewModel.onBtnResetPasswordClicked(getIntent().getStringExtra(EXTRA_TOKEN),
                    binding.editNewPass.getText().toString(), binding.editConfirmNewPass.getText().toString());
        });
    }

    private void initSubscribers() {
        // Error flags: true shows the message, false clears it, null is ignored. The view model
        // sets them in the order mismatch, invalid, required, so the last true one is left
        // showing.
        resetPasswordViewModel.getShouldShowPassNotMatch().observe(this, shouldShow -> {
            if (shouldShow != null) {
                // Three flags write this same confirm-field error. Any of them turning false
                // clears the text, even if another is still true.
                binding.textInputConfirmNewPass.setError(shouldShow ? getString(R.string.password_not_match) : null);
            }
        });
        resetPasswordViewModel.getShouldShowInvalidNewPassword().observe(this, shouldShow -> {
            if (shouldShow != null) {
                binding.textInputNewPass.setError(shouldShow ? getString(R.string.invalid_password) : null);
            }
        });
        resetPasswordViewModel.getShouldShowInvalidNewPasswordAgain().observe(this, shouldShow -> {
            if (shouldShow != null) {
                binding.textInputConfirmNewPass.setError(shouldShow ? getString(R.string.invalid_password) : null);
            }
        });
        resetPasswordViewModel.getShouldShowRequiredNewPassword().observe(this, shouldShow -> {
            if (shouldShow != null) {
                binding.textInputNewPass.setError(shouldShow ? getString(R.string.new_password_required) : null);
            }
        });
        resetPasswordViewModel.getShouldShowRequiredNewPasswordAgain().observe(this, shouldShow -> {
            if (shouldShow != null) {
                binding.textInputConfirmNewPass.setError(shouldShow ? getString(R.string.confirm_pass_required) : null);
            }
        });
        resetPasswordViewModel.getProgressBarVisibility().observe(this, visible -> {
            if (visible != null) {
                binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
                // The button is disabled together with the spinner, so a second reset cannot be
                // started while one is showing progress.
                binding.btnResetPassword.setEnabled(!visible);
            }
        });
        resetPasswordViewModel.getShouldShowNoInternetError().observe(this, show -> {
            if (show != null && show) {
                Snackbar.make(binding.getRoot(), R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                // Reset after showing, so the snackbar appears once per error.
                resetPasswordViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });
        // Cleared to null after showing, so a re-attached observer does not show it twice.
        resetPasswordViewModel.getServerErrorMessage().observe(this, errorMessage -> {
            if (errorMessage != null && errorMessage.length() > 0) {
                AlertDialogCreator.create(this, R.string.error, errorMessage, null).show();
                resetPasswordViewModel.getServerErrorMessage().setValue(null);
            }
        });
        resetPasswordViewModel.getShouldNavigateToLoginScreen().observe(this, email -> {
            if (email != null) {
                // Reset to null before navigating, so an observer attached again does not receive
                // the email a second time and reopen the log-in screen.
                resetPasswordViewModel.getShouldNavigateToLoginScreen().setValue(null);
                navigateToLoginScreen(email);
            }
        });
    }

    /**
     * The log-in screen replaces every screen in the task, with the account's email filled in.
     */
    private void navigateToLoginScreen(String email) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(LoginActivity.EXTRA_EMAIL, email);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void hideKeyboard() {
        // With no focused view there is no keyboard window to close, so nothing is done.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }
}
