package com.elranor.tecmark.ui.signup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.databinding.FragmentSignUpStepOneBinding;

import java.util.Locale;

/**
 * First screen of email sign-up. The host activity must implement OnFragmentInteractionListener,
 * and this screen hands the activity a partly filled RegistrationModel.
 */
public class EmailSignUpStepOneFragment extends Fragment {
    public static final String TAG = "EmailSignUpStepOne";

    //layout data binding
    FragmentSignUpStepOneBinding binding;

    //interaction listener to communicate with activity
    private OnFragmentInteractionListener interactionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment using DataBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_step_one, container, false);

        initViews();

        initListeners();

        return binding.getRoot();
    }

    /*
     * For development only
     * Autofill layout
     */
    @SuppressWarnings("unused")
    private void autoFill() {
        //fill in test values
        binding.editFirstName.setText("");
        binding.editLastName.setText("");
        binding.editPhoneNumber.setText("");
        binding.editMonthOfBirth.setText("");
        binding.editDayOfBirth.setText("");
        binding.editYearOfBirth.setText("");
    }

    private void initViews() {
        //text watcher to format view into phone number
        binding.editPhoneNumber.addTextChangedListener(getPhoneFormattingTextWatcher(binding.editPhoneNumber));

        initAgeGate();
    }

    /**
     * Displays age gate verbiage when present.
     * Displays indication for which user info input is required
     */
    private void initAgeGate() {
        // The age gate settings are read only when the host is SignUpActivity. Under any other
        // host, the message keeps its layout visibility and the year hint keeps its layout
        // default.
        FragmentActivity activity = getActivity();
        if (activity instanceof SignUpActivity) {
            SignUpActivity signUpActivity = (SignUpActivity) activity;

            String ageGateMessage = signUpActivity.signUpViewModel.getAgeGateMessage();
            // A null or empty message leaves the view as the layout declares it. This code only
            // ever makes the message visible and never hides it.
            if (ageGateMessage != null && !ageGateMessage.isEmpty()) {
                binding.tvAgeGateMessage.setText(ageGateMessage);
                binding.tvAgeGateMessage.setVisibility(View.VISIBLE);
            }

            //append asterisk to label if year of birth is required
            boolean yobRequired = signUpActivity.signUpViewModel.isYearOfBirthRequired();
            String baseHint = getString(R.string.year_of_birth);
            // For example, the hint "Year of birth" becomes "Year of birth*" when the year is
            // required.
            String yobHint = yobRequired ? baseHint + "*" : baseHint;

            binding.editYearOfBirth.setHint(yobHint);
        }
    }

    /**
     * Updates/formats phone edit text view to display phone number in
     * <br/>(XXX) XXX-XXXX format as input is entered.
     *
     * @param editText phone edit text view
     * @return initialized text watcher
     */
    private TextWatcher getPhoneFormattingTextWatcher(TextInputEditText editText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                // The listener is detached while the text is rewritten. Calling setText from
                // inside afterTextChanged would otherwise fire this watcher again without end.
                editText.removeTextChangedListener(this);

                String pNumber = null;
                try {
                    StringBuilder stringBuilderPhone;

                    // Only parentheses, hyphens and spaces are stripped. Any other character stays
                    // in the text and counts toward the length checks below.
                    pNumber = charSequence.toString().replaceAll("[()]", "");
                    pNumber = pNumber.replaceAll("-", "");
                    pNumber = pNumber.replaceAll(" ", "");
                    stringBuilderPhone = new StringBuilder(pNumber);
                    // Worked example: "1234567890" becomes "(1234567890", then "(123) 4567890",
                    // then "(123) 456-7890". Three or fewer characters are left unformatted. The
                    // length is not capped, so "12345678901" becomes "(123) 456-78901".
                    if (pNumber.length() > 3) stringBuilderPhone.insert(0, '(');
                    // The index 4 assumes the '(' was already inserted at 0, so both inserts
                    // depend on the same length > 3 check.
                    if (pNumber.length() > 3) stringBuilderPhone.insert(4, ") ");
                    // Index 9 is the position after "(XXX) XXX". It is only reached when the first
                    // two inserts ran, because a length over 6 implies a length over 3.
                    if (pNumber.length() > 6) stringBuilderPhone.insert(9, "-");

                    editText.setText(stringBuilderPhone.toString());
                    // The cursor is moved to the end because setText would otherwise leave it at
                    // the start.
                    editText.setSelection(editText.getText().length());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The watcher is reattached so it runs again on the next keystroke.
                editText.addTextChangedListener(this);
            }
        };
    }

    private void initListeners() {
        //"Continue" button
        binding.btnContinue.setOnClickListener(view -> {
            interactionListener.onBtnStepOneContinuePressed(createRegistrationModelFromFields());
        });

        // The keyboard's Done action on the year field submits exactly like the Continue button.
        binding.editYearOfBirth.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                interactionListener.onBtnStepOneContinuePressed(createRegistrationModelFromFields());
            }

            // Returning false leaves the action unconsumed, so the system still applies its
            // default handling.
            return false;
        });

        //day of birth picker
        binding.editDayOfBirth.setOnClickListener(view -> {
            // The first argument is always the field that was tapped. The month and day callbacks
            // take the two fields in opposite order.
            interactionListener.onDayOfBirthPressed(binding.editDayOfBirth, binding.editMonthOfBirth);
        });

        //year of birth picker
        binding.editYearOfBirth.setOnClickListener(view -> {
            interactionListener.onYearOfBirthPressed(binding.editYearOfBirth);
        });

        //month of birth picker
        binding.editMonthOfBirth.setOnClickListener(view -> {
            interactionListener.onMonthOfBirthPressed(binding.editMonthOfBirth, binding.editDayOfBirth);
        });
    }

    /**
     * Transfer data from input fields to a registration model object. <br/>
     * Phone number is formatted to contain only digits before
     * the object is returned.
     *
     * @return RegistrationModel object
     */
    private RegistrationModel createRegistrationModelFromFields() {
        RegistrationModel data = new RegistrationModel();

        data.setFirstName(binding.editFirstName.getText()
                .toString().trim());
        data.setLastName(binding.editLastName.getText()
                .toString().trim());

        //remove all non digit characters from phone number
        String mPhoneNumber = binding.editPhoneNumber.getText().toString().trim();
        // Only digits are kept, so "(123) 456-7890" is sent as "1234567890".
        data.setPhoneNumber(mPhoneNumber.replaceAll("\\D+", ""));

        //get selected day of birth if has been selected and format so that it matches date format "dd"
        String dayOfBirthString = binding.editDayOfBirth.getText().toString();
        // If the day is empty, the model's day is not set.
        if (dayOfBirthString.length() > 0) {

            Integer dayOfBirth = null;
            try {
                dayOfBirth = Integer.parseInt(dayOfBirthString);
            } catch (NumberFormatException e) {
                // Text that fails to parse is logged, and the day is then left unset.
                Log.e(TAG, "Invalid day of birth", e);
            }
            if (dayOfBirth != null)
                //added leading zero if has only 1 digit
                data.setDayOfBirth(String.format(Locale.US, "%02d", dayOfBirth));
        }

        //set year of birth
        data.setYearOfBirth(binding.editYearOfBirth.getText().
                toString());

        return data;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the listener fails immediately. The callbacks in this
        // class assume the listener is non-null between onAttach and onDetach.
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
        // Both colors must be present, even though only the main color becomes the tint.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));

            binding.btnContinue.setBackgroundTintList(colorStateList);
            binding.btnContinue.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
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
         * @param registrationModel Contains filled from input fields.
         */
        void onBtnStepOneContinuePressed(RegistrationModel registrationModel);

        /**
         * The first argument is the field that was tapped, and the second is the paired day field.
         */
        void onMonthOfBirthPressed(TextInputEditText monthTextField, TextInputEditText dayTextField);

        void onDayOfBirthPressed(TextInputEditText dayTextField, TextInputEditText monthTextField);

        void onYearOfBirthPressed(TextInputEditText yearTextField);
    }

}
