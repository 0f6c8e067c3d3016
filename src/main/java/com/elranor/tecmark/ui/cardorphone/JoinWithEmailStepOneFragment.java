/*
 * First step of email sign-up: copies the email, email confirmation, password and password
 * confirmation fields into a RegistrationModel and hands it to the host activity, which must
 * implement OnFragmentInteractionListener. The continue button and the done action on the
 * password-confirm field both build a fresh model from whatever the fields hold at that moment.
 * The listener is set in onAttach and cleared in onDetach, and it is told when the view is ready.
 * White-label builds re-tint the button and progress bar on each resume.
 */
package com.elranor.tecmark.ui.cardorphone;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.databinding.FragmentJoinWithEmailBinding;

public class JoinWithEmailStepOneFragment extends Fragment {
    public static final String TAG = "JoinWithEmailFragment";

    /**
     * Package-private; it is assigned in onCreateView and stays null before that.
     */
    FragmentJoinWithEmailBinding binding;

    private JoinWithEmailStepOneFragment.OnFragmentInteractionListener interactionListener;

    public interface OnFragmentInteractionListener {
        void onJoinWithEmailScreenReady();
        void onJoinWithEmailBtnContinuePressed(RegistrationModel registrationModel);
        void onBtnTermsPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_with_email, container, false);
        initListeners();
        return binding.getRoot();
    }

    private void autoFill() {
        binding.editEmail.setText("");
        binding.editEmailConfirm.setText("");
        binding.editPassword.setText("");
        binding.editPasswordConfirm.setText("");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        interactionListener.onJoinWithEmailScreenReady();
    }

    private void initListeners() {
        // Each press builds a new model from the current field text, so the listener never
        // receives an earlier snapshot.
        binding.btnContinue.setOnClickListener(view -> interactionListener.onJoinWithEmailBtnContinuePressed(createRegistrationModelFromFields()));

        binding.editPasswordConfirm.setOnEditorActionListener((view, actionId, event) -> {
            // Only the done action submits; returning false leaves the event unconsumed, so the
            // keyboard's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                interactionListener.onJoinWithEmailBtnContinuePressed(createRegistrationModelFromFields());
            }
            return false;
        });
    }

    /**
     * The email fields are trimmed but the password fields are not, so leading or trailing spaces
     * remain part of the password. The confirmation fields are copied as typed and are not
     * compared with their originals here.
     */
    private RegistrationModel createRegistrationModelFromFields() {
        RegistrationModel registrationModel = new RegistrationModel();

        registrationModel.setEmail(binding.editEmail.getText().toString().trim());
        registrationModel.setEmailConfirm(binding.editEmailConfirm.getText().toString().trim());
        registrationModel.setPassword(binding.editPassword.getText().toString());
        registrationModel.setPasswordConfirm(binding.editPasswordConfirm.getText().toString());

        return registrationModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the callbacks is rejected when it attaches, before any button or keyboard
        // action can reach the listener.
        if (context instanceof JoinWithEmailStepOneFragment.OnFragmentInteractionListener){
            interactionListener = (JoinWithEmailStepOneFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (FlavorAppType.TYPE.isWhiteLabel()) {
            setupBranding();
        }
    }

    private void setupBranding() {
        // Both branding colors must be present; otherwise the layout's own colors stay.
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));
            binding.btnContinue.setBackgroundTintList(colorStateList);
            binding.btnContinue.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
            binding.progressBar.setIndeterminate(true);
            binding.progressBar.setIndeterminateTintList(colorStateList);
        }
    }
}
