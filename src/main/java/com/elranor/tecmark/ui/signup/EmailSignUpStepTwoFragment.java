package com.elranor.tecmark.ui.signup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Switch;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.databinding.FragmentSignUpStepTwoBinding;

/**
 * Second screen of email sign-up, which collects the email, password, terms acceptance and age
 * gate toggles. The host activity must implement OnFragmentInteractionListener.
 */
public class EmailSignUpStepTwoFragment extends Fragment {
    public static final String TAG = "EmailSignUpStepTwoFragment";

    FragmentSignUpStepTwoBinding binding;

    //interaction listener to communicate with activity
    private OnFragmentInteractionListener interactionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_step_two, container, false);

        //init color of needed views
        initViews();

        initListeners();

        return binding.getRoot();
    }

    /**
     * Sets initial state of view and colors of needed elements
     */
    private void initViews() {
        // All of this setup runs only when the host is SignUpActivity. Under any other host, the
        // toggles keep their layout visibility and enabled state.
        FragmentActivity activity = getActivity();
        if (activity instanceof SignUpActivity) {
            SignUpActivity signUpActivity = (SignUpActivity) activity;

            //read age gate settings
            boolean ageGateEnabled = signUpActivity.signUpViewModel.isAgeGateEnabled();
            boolean ageGateTogglesEnabled = signUpActivity.signUpViewModel.isAgeGateTogglesEnabled();

            // Visibility and enabled state come from two separate settings. The toggles can
            // therefore be shown but disabled.
            if (ageGateEnabled) {
                binding.llAgeGateToggles.setVisibility(View.VISIBLE);
            }

            //set colors of needed views
            setSwitchColors();

            //enable/disable age gate toggles
            if (ageGateTogglesEnabled) {
                binding.switchTobaccoOption.setEnabled(true);
                binding.switchAlcoholOption.setEnabled(true);
            } else {
                binding.switchTobaccoOption.setEnabled(false);
                binding.switchAlcoholOption.setEnabled(false);
            }
        }
    }

    /**
     * Set colors for switches on this screen
     */
    private void setSwitchColors() {
        // The order matters. ColorStateList uses the first state set that matches, so index 0 (not
        // checked) pairs with LTGRAY and index 1 (checked) pairs with the brand or accent color in
        // each color array.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] thumbColors;
        int[] trackColors;
        // The condition checks both branding colors, but only the main color is used for the
        // switches.
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            //set custom colors
            thumbColors = new int[]{
                    Color.LTGRAY,
                    Color.parseColor(TecmarkApp.getBrandingAppMainColor())
            };
            trackColors = new int[]{
                    Color.LTGRAY,
                    Color.parseColor(TecmarkApp.getBrandingAppMainColor())
            };
        } else {
            //set default colors
            thumbColors = new int[]{
                    Color.LTGRAY,
                    ContextCompat.getColor(getContext(), R.color.colorAccent)
            };

            trackColors = new int[]{
                    Color.LTGRAY,
                    ContextCompat.getColor(getContext(), R.color.colorAccent)
            };
        }

        //apply colors
        Drawable thumbDrawable = DrawableCompat.wrap(binding.switchTobaccoOption.getThumbDrawable());
        DrawableCompat.setTintList(thumbDrawable, new ColorStateList(states, thumbColors));
        Drawable trackDrawable = DrawableCompat.wrap(binding.switchTobaccoOption.getTrackDrawable());
        DrawableCompat.setTintList(trackDrawable, new ColorStateList(states, trackColors));

        thumbDrawable = DrawableCompat.wrap(binding.switchAlcoholOption.getThumbDrawable());
        DrawableCompat.setTintList(thumbDrawable, new ColorStateList(states, thumbColors));
        trackDrawable = DrawableCompat.wrap(binding.switchAlcoholOption.getTrackDrawable());
        DrawableCompat.setTintList(trackDrawable, new ColorStateList(states, trackColors));
    }

    /*
     * For development only
     * Autofill layout
     */
    @SuppressWarnings("unused")
    private void autofill() {
        //fill all
        binding.editEmail.setText("");
        binding.editEmailConfirm.setText("");
        binding.editPassword.setText("");
        binding.editPasswordConfirm.setText("");
        binding.checkTerms.setChecked(true);
    }

    /**
     * The ready callback runs after the view exists, so the activity can already reach this
     * fragment's views when it handles it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener was set in onAttach, which always runs before onViewCreated.
        interactionListener.onSignUpStepTwoScreenReady();
    }

    private void initListeners() {
        //"Continue" button
        binding.btnContinue.setOnClickListener(view -> {
            interactionListener.onBtnStepTwoContinuePressed(createRegistrationModelFromFields());
        });

        binding.editPasswordConfirm.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                interactionListener.onBtnStepTwoContinuePressed(createRegistrationModelFromFields());
            }

            return false;
        });

        //Alcohol toggle
        binding.switchAlcoholOption.setOnClickListener(view -> {
            boolean isChecked = ((Switch) view).isChecked();
            // The second argument is true for the alcohol switch and false for the tobacco switch.
            interactionListener.onToggleChecked(isChecked, true);
        });

        //Tobacco toggle
        binding.switchTobaccoOption.setOnClickListener(view -> {
            boolean isChecked = ((Switch) view).isChecked();
            interactionListener.onToggleChecked(isChecked, false);
        });

        //Terms link
        binding.grpTerms.setOnClickListener(v -> {
            interactionListener.onBtnTermsPressed();
        });

        //Terms Checkbox
        // make sure this is clickable only when checked
        binding.checkTerms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.checkTerms.setClickable(isChecked);
        });
    }

    /**
     * Transfer data from input fields to a registration model object.
     *
     * @return RegistrationModel object
     */
    private RegistrationModel createRegistrationModelFromFields() {
        RegistrationModel data = new RegistrationModel();

        // The email fields are trimmed, but the passwords below are passed exactly as typed,
        // including any whitespace.
        data.setEmail(binding.editEmail.getText().toString().trim());
        data.setEmailConfirm(binding.editEmailConfirm.getText().toString().trim());
        data.setPassword(binding.editPassword.getText().toString());
        data.setPasswordConfirm(binding.editPasswordConfirm.getText().toString());

        data.setTermsAccepted(binding.checkTerms.isChecked());

        return data;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the listener fails immediately. The listener is non-null
        // only between onAttach and onDetach.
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
        interactionListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Branding is reapplied on every resume, and only in the white-label flavor.
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            setupBranding();
        }
    }

    private void setupBranding() {
        // Both colors must be set for brand tinting. Otherwise only the terms checkbox is tinted,
        // using the default accent.
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));

            binding.btnContinue.setBackgroundTintList(colorStateList);
            binding.btnContinue.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
            binding.checkTerms.setButtonTintList(colorStateList);

            // The progress bar is switched to indeterminate before it is tinted, so the
            // indeterminate tint is the one that shows.
            binding.progressBar.setIndeterminate(true);
            binding.progressBar.setIndeterminateTintList(colorStateList);
        } else {
            // set just checkbox color to the default accent
            ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorAccent));
            binding.checkTerms.setButtonTintList(colorStateList);
        }
    }

    /**
     * This interface must be implemented by activities that contain this fragment to allow an
     * interaction in this fragment to be communicated to the activity and potentially other
     * fragments contained in that activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * "Continue" button was pressed
         *
         * @param registrationModel Contains all filled from input fields.
         */
        void onBtnStepTwoContinuePressed(RegistrationModel registrationModel);

        /**
         * "Terms" link was pressed
         */
        void onBtnTermsPressed();

        /**
         * Toggle switch has been toggled
         *
         * @param checked         true if switch is on
         * @param isAlcoholToggle true if is alcohol agegate toggle else false
         */
        void onToggleChecked(boolean checked, boolean isAlcoholToggle);

        /**
         * Called when screen has already been created/initialized
         */
        void onSignUpStepTwoScreenReady();
    }
}
