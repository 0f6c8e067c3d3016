/*
 * Shows the log-in form, fills it in once, and passes every user action to the host activity
 * through OnFragmentInteractionListener. onAttach captures the host as that listener, and
 * attaching throws if the host does not implement it. onViewCreated then tells the host the form
 * exists. The fragment has no login logic of its own. It reads the three fields, trims the email,
 * and hands the values up from both the button and the keyboard's Done action.
 */
package com.elranor.tecmark.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentLoginBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;

import javax.inject.Inject;

/**
 * Email and password form. A user who logged out with remember-me set still has the username and
 * password stored, so both are filled in from there; an email handed over by the host wins.
 */
public class LoginFragment extends Fragment implements Injectable {

    /**
     * The one Bundle key: newInstance writes it and fillInFields reads it back.
     */
    private static final String ARG_EMAIL = "argEmail";

    @Inject
    AuthManager authManager;

    public FragmentLoginBinding binding;

    private OnFragmentInteractionListener interactionListener;

    /**
     * A null email is stored as is, and fillInFields then falls back to the stored logged user.
     */
    public static LoginFragment newInstance(String email) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        initListeners();
        // Runs only on first creation, so a recreated fragment does not fill the form or query the
        // stored user again.
        if (savedInstanceState == null) {
            fillInFields();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Safe to call here because onAttach, which sets interactionListener, runs before the view
        // is created.
        interactionListener.onLoginScreenReady();
    }

    private void fillInFields() {
        String email = getArguments() != null ? getArguments().getString(ARG_EMAIL) : null;
        if (email != null) {
            binding.editEmail.setText(email);
            return;
        }
        // The lookup answers through a callback. If no user is found, or the user did not set
        // remember-me, every field is left as it is.
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                if (user.isRememberMe()) {
                    binding.editEmail.setText(user.getUsername());
                    binding.editPassword.setText(user.getPassword());
                    binding.checkRememberMe.setChecked(true);
                }
            }

            @Override
            public void onNoLoggedInUserFound() {

            }
        });
    }

    private void initListeners() {
        binding.btnLogIn.setOnClickListener(view -> submit());
        binding.editPassword.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit();
            }
            // Returning false leaves the action unconsumed, so the keyboard's own Done handling
            // still runs after submit.
            return false;
        });
        binding.btnForgotPassword.setOnClickListener(view -> interactionListener.onForgotPasswordPressed());
    }

    private void submit() {
        interactionListener.onBtnLogInPressed(binding.editEmail.getText().toString().trim(),
                binding.editPassword.getText().toString(), binding.checkRememberMe.isChecked());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            interactionListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment no longer holds a reference to the activity.
        interactionListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onBtnLogInPressed(String email, String password, boolean rememberMe);

        void onForgotPasswordPressed();

        /**
         * Called once the form exists, so the host can replay the current progress state.
         */
        void onLoginScreenReady();
    }
}
