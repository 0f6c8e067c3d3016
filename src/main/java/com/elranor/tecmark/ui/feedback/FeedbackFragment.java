/*
 * Shows a feedback form with subject, description and email fields, and turns the view model's
 * LiveData values into screen changes: field errors, a progress bar, dialogs, a snackbar and
 * navigation. The view model must be obtained in onCreateView before the observers are attached.
 * The send menu item passes the current field text to the view model, which validates it and
 * reports back only through those LiveData values. One-shot events such as errors and navigation
 * are reset after handling, so a re-attached observer does not replay them. Keyboard changes flow
 * the other way: from the activity listener into the view model, and back as bottom navigation
 * visibility.
 */
package com.elranor.tecmark.ui.feedback;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentFeedbackBinding;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class FeedbackFragment extends Fragment implements Injectable {

    /**
     * Filled in by the injector before onCreateView runs; ViewModelProviders needs it to build
     * FeedbackViewModel with its AuthManager.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    FeedbackViewModel feedbackViewModel;
    FragmentFeedbackBinding binding;

    public FeedbackFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        // The provider keeps one FeedbackViewModel for this fragment across view recreation, so
        // state such as progress survives. It must exist before initSubscribers runs, because
        // every observer reads from it.
        feedbackViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(FeedbackViewModel.class);

        initSubscribers();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keyboard open and close events go to the view model, which answers by setting bottom
        // navigation visibility: an open keyboard hides it.
        KeyboardVisibilityEvent.setEventListener(getActivity(),
                isOpen -> feedbackViewModel.onKeyboardVisibilityChange(isOpen));
        // Loads the logged user so the email field is prefilled, or triggers login navigation when
        // no user is found.
        feedbackViewModel.onScreenReady();
    }

    private void initSubscribers() {

        // While true, the form fields are disabled so their text cannot change during a send. A
        // null value leaves the screen as it is.
        feedbackViewModel.getProgressVisibility().observe(getViewLifecycleOwner(), visible -> {
            if(visible != null) {
                binding.progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                binding.editEmail.setEnabled(!visible);
                binding.editDescription.setEnabled(!visible);
                binding.editSubject.setEnabled(!visible);
            }
        });

        feedbackViewModel.getServerErrorMessage().observe(getViewLifecycleOwner(), msg -> {
            if(msg != null && msg.length() > 0) {
                AlertDialogCreator.create(getContext(), R.string.error, msg, null).show();
                // Reset to null after showing, so the dialog is not shown again when a new
                // observer receives the last value.
                feedbackViewModel.getServerErrorMessage().setValue(null);
            }
        });

        feedbackViewModel.getShouldNavigateToLoginScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if(shouldNavigate != null && shouldNavigate) {
               navigateToLoginScreen();
               feedbackViewModel.getShouldNavigateToLoginScreen().setValue(false);
            }
        });

        feedbackViewModel.getShouldShowNoInternetError().observe(getViewLifecycleOwner(), shouldShow -> {
            if(shouldShow != null && shouldShow) {
                Snackbar.make(binding.grpScroll, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                feedbackViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        feedbackViewModel.getUserEmail().observe(getViewLifecycleOwner(), email -> {
            binding.editEmail.setText(email);
        });

        // This observer and the invalid-email observer both write the same email error. The view
        // model sets invalid before required, so an empty email ends up showing the required
        // message.
        feedbackViewModel.getShouldShowRequiredEmail().observe(getViewLifecycleOwner(), shouldShow -> {
            if(shouldShow != null) {
                String msg = shouldShow ? getString(R.string.email_required) : null;
                binding.textInputEmail.setError(msg);
            }
        });

        feedbackViewModel.getShouldShowInvalidEmail().observe(getViewLifecycleOwner(), shouldShow -> {
            if(shouldShow != null) {
                String msg = shouldShow ? getString(R.string.invalid_email) : null;
                binding.textInputEmail.setError(msg);
            }
        });

        feedbackViewModel.getShouldShowRequiredSubject().observe(getViewLifecycleOwner(), shouldShow -> {
            if(shouldShow != null) {
                String msg = shouldShow ? getString(R.string.subject_required) : null;
                binding.textInputSubject.setError(msg);
            }
        });

        feedbackViewModel.getShouldShowRequiredDescription().observe(getViewLifecycleOwner(), shouldShow -> {
            if(shouldShow != null) {
                String msg = shouldShow ? getString(R.string.description_required) : null;
                binding.textInputDescription.setError(msg);
            }
        });

        feedbackViewModel.getShouldNavigateToHomeScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if(shouldNavigate != null && shouldNavigate) {
                // Navigation home happens only from the dialog's click listener, so the user sees
                // the success message first.
                AlertDialogCreator.create(getContext(), getString(R.string.message_successfully_sent),
                        false, (dialog1, which) -> ((MainActivity) getActivity()).navigateToHomeScreen()).show();
                feedbackViewModel.getShouldNavigateToHomeScreen().setValue(null);
            }
        });

        feedbackViewModel.getKeyboardVisibility().observe(getViewLifecycleOwner(), keyboardVisibility -> {
            // Only a false value hides the keyboard; true does nothing here.
            if(keyboardVisibility != null && !keyboardVisibility && getActivity() != null) {
                ((MainActivity) getActivity()).hideKeyboard();
            }
        });

        feedbackViewModel.getBottomNavigationVisibility().observe(getViewLifecycleOwner(), visibility -> {
            if(visibility != null) {
                if(getActivity() != null) {
                    ((MainActivity) getActivity()).setBottomNavigationVisibility(visibility);
                }
            } else {
                // A null visibility is treated as hidden.
                if(getActivity() != null) {
                    ((MainActivity) getActivity()).setBottomNavigationVisibility(false);
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_feedback, menu);
        // Icons are tinted white or black depending on the activity's setting.
        int tint = ((MainActivity) getActivity()).isWhiteIcons() ? Color.WHITE : Color.BLACK;
        MainActivity.tintAllIcons(menu, tint);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A null progress value counts as not sending.
        boolean currentlySending = feedbackViewModel.getProgressVisibility().getValue() != null &&
                feedbackViewModel.getProgressVisibility().getValue();

        // Presses made while a send is in progress fall through to the superclass, so a second
        // request is not started.
        if(item.getItemId() == R.id.item_send_feedback && !currentlySending) {

            feedbackViewModel.onBtnSendFeedbackPressed(binding.editSubject.getText().toString(),
                    binding.editDescription.getText().toString(), binding.editEmail.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void navigateToLoginScreen() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the current activities, so pressing back on
        // the login screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
