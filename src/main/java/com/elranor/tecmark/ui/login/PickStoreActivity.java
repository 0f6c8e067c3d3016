/*
 * Hosts the store picker. It gets PickStoreViewModel through the injected factory, subscribes to
 * its LiveData, wires the Continue button, and then asks the view model to load. The
 * registered-programs list is rendered as a radio group, and each button's click reports its
 * program back to the view model. Continue sends only the social-login extra. Navigation,
 * progress, field disabling and messages arrive as LiveData. The one-shot values are consumed by
 * resetting them right after acting.
 */
package com.elranor.tecmark.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.databinding.ActivityPickStoreBinding;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * Lets a member registered in several programs pick the one to log into. PickStoreViewModel loads
 * the programs and logs in; this class renders its LiveData.
 */
public class PickStoreActivity extends AppCompatActivity implements Injectable {

    /**
     * True when the member signed in with Facebook or Google, so the program login uses OAuth.
     */
    public static final String EXTRA_IS_SOCIAL = "extraIsSocial";

    /**
     * Package-private so the members injector in the same package can set it before onCreate reads
     * it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    PickStoreViewModel pickStoreViewModel;
    ActivityPickStoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_store);

        // Scoped to this activity, so the same view model and its loaded programs survive a
        // configuration change.
        pickStoreViewModel = ViewModelProviders.of(this, viewModelFactory).get(PickStoreViewModel.class);

        initSubscribers();
        initListeners();

        // Called on every onCreate, including after recreation, because there is no check on
        // savedInstanceState.
        pickStoreViewModel.onScreenReady();
    }

    private void initListeners() {
        // The extra is read at click time. An intent without it counts as a non-social login.
        binding.btnContinue.setOnClickListener(view ->
                pickStoreViewModel.onBtnContinueClicked(getIntent().getBooleanExtra(EXTRA_IS_SOCIAL, false)));
    }

    private void initSubscribers() {
        pickStoreViewModel.getRegisteredPrograms().observe(this, this::setUpRegisteredPrograms);

        // Each navigation flag is reset to false before navigating.
        pickStoreViewModel.getShouldNavigateToMainScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                pickStoreViewModel.getShouldNavigateToMainScreen().setValue(false);
                navigateToScreen(MainActivity.class);
            }
        });
        pickStoreViewModel.getShouldNavigateToLoginScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                pickStoreViewModel.getShouldNavigateToLoginScreen().setValue(false);
                navigateToScreen(LoginActivity.class);
            }
        });
        // A null value is skipped. The Continue button is not touched here; the disable flag below
        // handles that.
        pickStoreViewModel.getProgressVisibility().observe(this, visible -> {
            if (visible != null) {
                binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
        pickStoreViewModel.getShouldDisablePickStoreFields().observe(this, disabled -> {
            if (disabled != null) {
                binding.btnContinue.setEnabled(!disabled);
                // Every child of the group is disabled or enabled along with Continue, so the
                // selection follows the same flag.
                for (int i = 0; i < binding.grpStores.getChildCount(); i++) {
                    binding.grpStores.getChildAt(i).setEnabled(!disabled);
                }
            }
        });
        pickStoreViewModel.getShouldShowNoInternetError().observe(this, show -> {
            if (show != null && show) {
                Snackbar.make(binding.getRoot(), R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                // Reset after showing, so the snackbar appears once per error instead of on each
                // re-observation.
                pickStoreViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });
        // Cleared to null after showing, so a re-attached observer does not show it twice.
        pickStoreViewModel.getShouldShowInfoMessage().observe(this, message -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(this, message, true, null).show();
                pickStoreViewModel.getShouldShowInfoMessage().setValue(null);
            }
        });
    }

    /**
     * One radio button per program; the program travels in the button's tag and is handed to the
     * view model on click.
     */
    private void setUpRegisteredPrograms(List<RegisteredProgram> registeredPrograms) {
        // Cleared before the null check, so a null list leaves the group empty and a new list
        // never adds to old buttons.
        binding.grpStores.removeAllViews();
        if (registeredPrograms == null) {
            return;
        }
        // Ids run 1, 2, 3… in list order, giving each button a distinct id within the group.
        int id = 1;
        for (RegisteredProgram registeredProgram : registeredPrograms) {
            View programView = getLayoutInflater().inflate(R.layout.item_pick_store, binding.grpStores, false);
            RadioButton radioButton = programView.findViewById(R.id.radio_store);
            radioButton.setText(registeredProgram.getProgramName());
            radioButton.setTag(registeredProgram);
            radioButton.setId(id);
            // The listener reads the program back from the tag of the captured button, not from
            // the loop variable.
            radioButton.setOnClickListener(view ->
                    pickStoreViewModel.onProgramSelected((RegisteredProgram) radioButton.getTag()));
            binding.grpStores.addView(radioButton);
            id++;
        }
    }

    /**
     * Clears the task, so Back cannot return to the store picker.
     */
    private void navigateToScreen(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
