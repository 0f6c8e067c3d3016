/*
 * Form for the email that a reset-password link goes to. The host activity must implement
 * OnFragmentInteractionListener, and both the Send button and the keyboard's Done action hand it
 * the trimmed email. The binding is public so the host can set errors, progress and the enabled
 * state.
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
import com.elranor.tecmark.databinding.FragmentForgotPasswordBinding;

/**
 * Asks for the email that the reset-password link is sent to. The host passes the email on to
 * LoginViewModel and shows the result.
 */
public class ForgotPasswordFragment extends Fragment {

    /**
     * Bundle key for the email given to newInstance.
     */
    private static final String ARG_EMAIL = "argEmail";

    public FragmentForgotPasswordBinding binding;

    private OnFragmentInteractionListener interactionListener;

    /**
     * The email typed on the log-in screen, if any, is filled in.
     */
    public static ForgotPasswordFragment newInstance(String email) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        // Only on first creation; after recreation the field keeps what the user typed instead of
        // being reset to the argument.
        if (savedInstanceState == null && getArguments() != null) {
            binding.editEmail.setText(getArguments().getString(ARG_EMAIL));
        }
        initListeners();
        return binding.getRoot();
    }

    private void initListeners() {
        binding.btnSend.setOnClickListener(view -> submit());
        binding.editEmail.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit();
            }
            // Returning false leaves the action unconsumed, so the default handling for Done still
            // runs after submit.
            return false;
        });
    }

    private void submit() {
        // Surrounding spaces are removed before the host sees the text.
        interactionListener.onBtnSendEmailPressed(binding.editEmail.getText().toString().trim());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails when the fragment is attached if the host lacks the interface, rather than later
        // when submit runs.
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
        // Cleared so the fragment keeps no reference to a host it has left.
        interactionListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onBtnSendEmailPressed(String email);
    }
}
