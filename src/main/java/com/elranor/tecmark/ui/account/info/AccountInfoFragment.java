/*
 * Account screen fragment. onCreateView inflates the binding, gets the fragment-scoped view model,
 * attaches observers and wires the listeners, and each onResume asks the view model to reload.
 * Observers are tied to the view's lifecycle and mostly turn flags into UI: user data fills the
 * rows, per-switch progress locks each opt-in, and errors show a snackbar or a dialog. Navigation
 * flags are reset to false before the target activity starts, so a re-delivered value cannot open
 * it twice. The rewards-program row opens its screen directly, without going through the view
 * model.
 */
package com.elranor.tecmark.ui.account.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentAccountInfoBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.account.switchprogram.SwitchProgramActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.ui.welcome.WelcomeActivity;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;

/**
 * The member's account: loyalty id, profile, SMS and email opt-ins, age-gate opt-ins, the rewards
 * program and log out. Tapping a profile row opens the edit screen; the rewards-program row opens
 * the program switch.
 */
public class AccountInfoFragment extends Fragment implements Injectable {

    /**
     * Read in onCreateView to build the view model, so it must be injected before the view is
     * created.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AuthManager authManager;

    FragmentAccountInfoBinding binding;
    AccountInfoViewModel accountInfoViewModel;

    public AccountInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, container, false);
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        accountInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountInfoViewModel.class);

        initSubscribers();
        initListeners();
        return binding.getRoot();
    }

    /**
     * Runs on every resume, so the screen shows what the edit and switch screens saved.
     */
    @Override
    public void onResume() {
        super.onResume();
        accountInfoViewModel.onInfoScreenReady();
    }

    private void initListeners() {
        binding.grpSwipeToRefresh.setOnRefreshListener(() -> accountInfoViewModel.onRefreshTriggered());

        // All profile rows, password included, share one listener and lead to the same edit
        // screen.
        View.OnClickListener editListener = v -> accountInfoViewModel.onEditAccountInfoPressed();
        binding.grpFullName.setOnClickListener(editListener);
        binding.grpPhoneNumber.setOnClickListener(editListener);
        binding.grpDateOfBirth.setOnClickListener(editListener);
        binding.grpEmail.setOnClickListener(editListener);
        binding.grpMailingAddress.setOnClickListener(editListener);
        binding.grpPassword.setOnClickListener(editListener);

        // Click listeners, not checked-change listeners, so that setting a switch from the stored
        // user sends nothing.
        binding.switchTextOption.setOnClickListener(v ->
                accountInfoViewModel.onTextOptInChange(binding.switchTextOption.isChecked()));
        binding.switchEmailOption.setOnClickListener(v ->
                accountInfoViewModel.onEmailOptInChange(binding.switchEmailOption.isChecked()));
        // The second argument tells the view model which age-gate switch changed: false for
        // tobacco, true for alcohol.
        binding.switchTobaccoOption.setOnClickListener(v ->
                accountInfoViewModel.onToggleOptInChange(binding.switchTobaccoOption.isChecked(), false));
        binding.switchAlcoholOption.setOnClickListener(v ->
                accountInfoViewModel.onToggleOptInChange(binding.switchAlcoholOption.isChecked(), true));

        binding.btnRewardsProgram.setOnClickListener(v ->
                startActivity(new Intent(getContext(), SwitchProgramActivity.class)));
        binding.grpLogout.setOnClickListener(v -> accountInfoViewModel.onBtnLogoutPressed());
    }

    private void initSubscribers() {
        // Each emitted user refills every row; showAccountInfo ignores null.
        accountInfoViewModel.getAccountInfo().observe(getViewLifecycleOwner(), this::showAccountInfo);

        // A null value counts as not refreshing.
        accountInfoViewModel.isRefreshing().observe(getViewLifecycleOwner(), refreshing ->
                binding.grpSwipeToRefresh.setRefreshing(refreshing != null && refreshing));

        accountInfoViewModel.getSmsOptInProgressVisibility().observe(getViewLifecycleOwner(), visible ->
                showOptInProgress(binding.progressBarTextOption, binding.switchTextOption, visible));
        accountInfoViewModel.getEmailOptInProgressVisibility().observe(getViewLifecycleOwner(), visible ->
                showOptInProgress(binding.progressBarEmailOption, binding.switchEmailOption, visible));
        accountInfoViewModel.getTobaccoOptInProgressVisibility().observe(getViewLifecycleOwner(), visible ->
                showOptInProgress(binding.progressBarTobaccoOption, binding.switchTobaccoOption, visible));
        accountInfoViewModel.getAlcoholOptInProgressVisibility().observe(getViewLifecycleOwner(), visible ->
                showOptInProgress(binding.progressBarAlcoholOption, binding.switchAlcoholOption, visible));

        accountInfoViewModel.getShouldShowNoInternetError().observe(getViewLifecycleOwner(), shouldShow -> {
            if (shouldShow != null && shouldShow) {
                Snackbar.make(binding.grpSwipeToRefresh, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                // Reset to false so the snackbar shows once per raised flag.
                accountInfoViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        accountInfoViewModel.getServerErrorMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(getContext(), R.string.error, message, null).show();
                // Cleared so a re-attached observer does not show the same dialog again.
                accountInfoViewModel.getServerErrorMessage().setValue(null);
            }
        });

        accountInfoViewModel.getShouldNavigateToEditAccountInfoScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // Reset first, so that when the edit screen returns and the observer becomes
                // active again, the old true does not reopen it.
                accountInfoViewModel.getShouldNavigateToEditAccountInfoScreen().setValue(false);
                startActivity(new Intent(getContext(), EditAccountInfoActivity.class));
            }
        });

        accountInfoViewModel.getShouldNavigateToLoginScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                accountInfoViewModel.getShouldNavigateToLoginScreen().setValue(false);
                startClearingTask(LoginActivity.class);
            }
        });

        accountInfoViewModel.getShouldNavigateToWelcomeScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                accountInfoViewModel.getShouldNavigateToWelcomeScreen().setValue(false);
                startClearingTask(WelcomeActivity.class);
            }
        });
    }

    private void showAccountInfo(User user) {
        if (user == null) {
            return;
        }
        String memberNumber = user.getMemberNumber();
        // Both loyalty-id views get the same formatted text; a null member number is formatted by
        // String.format as the text "null".
        binding.txtLoyaltyIdOne.setText(String.format(getString(R.string.member_number_formatted), memberNumber));
        binding.txtLoyaltyIdTwo.setText(String.format(getString(R.string.member_number_formatted), memberNumber));
        binding.txtLoyaltyIdLabel.setText(String.format(getString(R.string.loyalty_id_label), memberNumber));

        binding.txtFullNameValue.setText(user.getFullName());
        binding.txtPhoneNumberValue.setText(user.getPhoneNumber());
        binding.txtDateOfBirthValue.setText(user.getBirthDate());
        binding.txtEmailValue.setText(user.getUsername());
        binding.txtMailingAddressValue.setText(user.buildMailingAddress());
        // A null enrollment date shows an empty string; otherwise the date is printed as a short
        // month name, a two-digit day and a four-digit year.
        binding.txtEnrollmentDateValue.setText(user.getEnrollmentDate() == null ? ""
                : DateTimeFormat.forPattern("MMM dd, yyyy").print(user.getEnrollmentDate()));

        // A null opt-in counts as off.
        binding.switchTextOption.setChecked(Boolean.TRUE.equals(user.getSmsOptIn()));
        binding.switchEmailOption.setChecked(Boolean.TRUE.equals(user.getEmailOptIn()));

        // The age-gate toggles exist only for programs with the age gate on. The view model keeps
        // both flags, because every age-gate update sends the two together.
        boolean isAgeGated = Boolean.TRUE.equals(user.getAgeGateEnabled());
        binding.llAgeGateToggles.setVisibility(isAgeGated ? View.VISIBLE : View.GONE);
        // When the age gate is off, neither the view model's flags nor the switches are updated,
        // so they keep whatever they held before.
        if (isAgeGated) {
            // The raw Boolean, which may be null, is passed on, while the switches below treat
            // null as off.
            accountInfoViewModel.setTobaccoChecked(user.getTobaccoOptIn());
            accountInfoViewModel.setAlcoholChecked(user.getAlcoholOptIn());
            binding.switchTobaccoOption.setChecked(Boolean.TRUE.equals(user.getTobaccoOptIn()));
            binding.switchAlcoholOption.setChecked(Boolean.TRUE.equals(user.getAlcoholOptIn()));
        }
    }

    /**
     * While an opt-in is being sent its switch is locked and its progress bar shows.
     */
    private void showOptInProgress(View progressBar, View optInSwitch, Boolean visible) {
        // A null value counts as not in progress.
        boolean isVisible = visible != null && visible;
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        optInSwitch.setEnabled(!isVisible);
    }

    /**
     * Shared by the login and welcome navigation, which differ only in the target class.
     */
    private void startClearingTask(Class<?> activityClass) {
        Intent intent = new Intent(getContext(), activityClass);
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to the account.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
