/*
 * Builds the second step of email sign-up: a form for name, phone, birth date, alcohol and tobacco
 * opt-ins and terms, prefilled from member details passed in the arguments. The host activity
 * supplies the listener on attach. When the host is a CardOrPhoneActivity, it also supplies the
 * user whose age-gate flags shape the form and the birth date kept across steps. Taps on date
 * fields, switches and terms go to that listener. Continue, or the keyboard Done action on the
 * year field, packs the fields into a RegistrationModel for it. In white-label builds the button,
 * checkbox and progress bar are recoloured on each resume.
 */
package com.elranor.tecmark.ui.cardorphone;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.api.models.MemberDetailsResponse;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.databinding.FragmentJoinEmailStepTwoBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.util.CalendarUtils;

import org.joda.time.DateTime;

public class JoinWithEmailStepTwoFragment extends Fragment {
  public static final String TAG = "EmailSignUpStepOneFragment";
  /**
   * Set in onAttach and cleared in onDetach; every callback in this fragment goes through it, so
   * it is only non-null while attached.
   */
  private OnFragmentInteractionListener interactionListener;
  FragmentJoinEmailStepTwoBinding binding;
  /**
   * Member birth years of 1900 or earlier are treated as absent and left out of the year field.
   */
  private static final int MIN_YEAR_OF_BIRTH = 1900;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Every later step reads this binding, so it must be assigned before initViews, initAgeGate
    // and initListeners run.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_email_step_two, container, false);
    initViews();
    if (getActivity() instanceof CardOrPhoneActivity) {
      // With any other host initAgeGate is skipped, so the year field keeps the layout's own hint.
      initAgeGate(((CardOrPhoneActivity) getActivity()).getUser_2());
    }
    initListeners();
    return binding.getRoot();
  }

  /**
   * Shows the toggle row only when the flag is true, shows the message only when it is non-empty,
   * and appends '*' to the year hint when a birth date is required; null flags count as false, and
   * a null user leaves just the plain label.
   */
  private void initAgeGate(User user) {
    String dobLabel = getString(R.string.year_of_birth);
    if (user != null) {
      if (user.getAgeGateEnabled() != null && user.getAgeGateEnabled()) {
        binding.llAgeGateToggles.setVisibility(View.VISIBLE);
      } else {
        binding.llAgeGateToggles.setVisibility(View.GONE);
      }
      if (user.getAgeGateMessage() != null && !user.getAgeGateMessage().isEmpty()) {
        binding.tvAgeGateMessage.setText(user.getAgeGateMessage());
        binding.tvAgeGateMessage.setVisibility(View.VISIBLE);
      }
      if (user.getBirthDateRequired() != null && user.getBirthDateRequired()) {
        dobLabel += "*";
      }
    }
    binding.textInputYearOfBirth.setHint(dobLabel);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Tells the host the form exists, so it can act on it once the bindings above are ready.
    interactionListener.onStepTwoScreenReady();
  }

  private void initViews() {
    binding.editPhoneNumber.addTextChangedListener(getPhoneFormattingTextWatcher(binding.editPhoneNumber));
    // A missing entry under this key yields null, which populateMemberDetailsOnStepTwo ignores.
    MemberDetailsResponse memberDetails = (MemberDetailsResponse) getArguments().getSerializable("ARGS_MEMBER_DETAILS");
    populateMemberDetailsOnStepTwo(memberDetails);
  }

  /**
   * Copies name and phone into the form and, when a birth date exists, fills day, month name and
   * year, updates the activity's stored birth date and sets the opt-in switches by age.
   */
  private void populateMemberDetailsOnStepTwo(MemberDetailsResponse memberDetails) {
    if (memberDetails != null) {
      binding.editFirstName.setText(memberDetails.getFirstName());
      binding.editLastName.setText(memberDetails.getLastName());
      binding.editPhoneNumber.setText(memberDetails.getPhoneNumber());

      String[] monthStrings = getResources().getStringArray(R.array.months);
      if (memberDetails.getBirthDateSafe() != null) {
        // Starts from the date held by the activity and overwrites month, then day, then year, so
        // the activity ends up holding the member's date.
        DateTime dateTime = ((CardOrPhoneActivity)getActivity()).getBirthDate();
        binding.editDayOfBirth.setText(String.valueOf(memberDetails.getBirthDateSafe().getDayOfMonth()));

        DateTime newDateTime = dateTime.withMonthOfYear(memberDetails.getBirthDateSafe().getMonthOfYear());
        newDateTime = newDateTime.withDayOfMonth(memberDetails.getBirthDateSafe().getDayOfMonth());

        // For example a year of 1900 is left blank while 1985 is shown.
        if (memberDetails.getBirthDateSafe().getYear() > MIN_YEAR_OF_BIRTH) {
          binding.editYearOfBirth.setText(String.valueOf(memberDetails.getBirthDateSafe().getYear()));
        }

        // Shows a name from the months array, indexed by the Joda-Time month number, which runs
        // from 1 to 12.
        binding.editMonthOfBirth.setText(monthStrings[memberDetails.getBirthDateSafe().getMonthOfYear()]);

        if (getActivity() instanceof CardOrPhoneActivity) {
          ((CardOrPhoneActivity)getActivity()).setBirthDate(newDateTime.withYear(memberDetails.getBirthDateSafe().getYear()));
        }

        // Each opt-in switch is enabled only when CalendarUtils.isAgeOver21 returns true for this
        // date.
        binding.switchAlcoholOption.setEnabled(CalendarUtils.isAgeOver21(memberDetails.getBirthDateSafe()));
        binding.switchTobaccoOption.setEnabled(CalendarUtils.isAgeOver21(memberDetails.getBirthDateSafe()));
      }
      // A phone number already on file locks the field (not clickable, focusable or enabled); a
      // null or empty one leaves it editable.
      binding.editPhoneNumber.setClickable(memberDetails.getPhoneNumber() == null
        || memberDetails.getPhoneNumber().length() == 0);
      binding.editPhoneNumber.setFocusable(memberDetails.getPhoneNumber() == null
        || memberDetails.getPhoneNumber().length() == 0);
      binding.editPhoneNumber.setEnabled(memberDetails.getPhoneNumber() == null
        || memberDetails.getPhoneNumber().length() == 0);
    }
  }

  // Formats the entered digits as "(xxx) xxx-xxxx" while typing
  private TextWatcher getPhoneFormattingTextWatcher(TextInputEditText editText) {
    return new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Detached while rewriting, since setText would otherwise re-enter afterTextChanged; it is
        // re-added at the end.
        editText.removeTextChangedListener(this);
        try {
          String originalString = s.toString();
          // Strips brackets, dashes and spaces so each pass reformats from bare digits.
          originalString = originalString.replaceAll("[()]", "").replaceAll("-", "").replaceAll(" ", "");
          StringBuilder stringBuilder = new StringBuilder(originalString);

          // Offsets assume the stripped string: for 5551234567, '(' at 0 gives (5551234567, ') '
          // at 4 gives (555) 1234567, and '-' at 9 gives (555) 123-4567; four digits 5551 become
          // (555) 1.
          if (originalString.length() > 3) {
            stringBuilder.insert(0, '(');
            stringBuilder.insert(4, ") ");
          }
          if (originalString.length() > 6) {
            stringBuilder.insert(9, "-");
          }
          editText.setText(stringBuilder.toString());
          // Places the cursor after the replaced text so typing continues at the end.
          editText.setSelection(editText.getText().length());
        } catch (NumberFormatException nfe) {
          nfe.printStackTrace();
        }
        editText.addTextChangedListener(this);
      }
    };
  }

  private void initListeners() {
    binding.btnContinue.setOnClickListener(v -> {
      interactionListener.onBtnStepTwoContinuePressed(createRegistrationModelFromFields());
    });
    // Done on the year field submits just like Continue; returning false lets the default editor
    // action still run.
    binding.editYearOfBirth.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        interactionListener.onBtnStepTwoContinuePressed(createRegistrationModelFromFields());
      }
      return false;
    });
    // Date values are picked through the host; day and month each pass the other field along with
    // their own.
    binding.editDayOfBirth.setOnClickListener(v -> interactionListener.onDayOfBirthPressed(binding.editDayOfBirth, binding.editMonthOfBirth));
    binding.editYearOfBirth.setOnClickListener(v -> interactionListener.onYearOfBirthPressed(binding.editYearOfBirth));
    binding.editMonthOfBirth.setOnClickListener(v -> interactionListener.onMonthOfBirthPressed(binding.editMonthOfBirth, binding.editDayOfBirth));
    binding.switchAlcoholOption.setOnClickListener(v -> {
      // Read after the click has toggled the switch, so true means it is now on.
      boolean isYesSelected = ((Switch)v).isChecked();
      interactionListener.onAlcoholPressed(isYesSelected);
    });
    binding.switchTobaccoOption.setOnClickListener(v -> {
      boolean isYesSelected = ((Switch)v).isChecked();
      interactionListener.onTobaccoPressed(isYesSelected);
    });
    binding.grpTerms.setOnClickListener(v -> {
      interactionListener.onBtnTermsPressed();
    });
    binding.checkTerms.setOnCheckedChangeListener((buttonView, isChecked) -> {
      binding.checkTerms.setClickable(isChecked);
    });
  }

  /**
   * Trims names, keeps only the phone digits so (555) 123-4567 becomes 5551234567, and passes the
   * date fields as displayed text, with the month as its name.
   */
  private RegistrationModel createRegistrationModelFromFields() {
    RegistrationModel registrationModel = new RegistrationModel();
    registrationModel.setFirstName(binding.editFirstName.getText().toString().trim());
    registrationModel.setLastName(binding.editLastName.getText().toString().trim());
    registrationModel.setPhoneNumber(binding.editPhoneNumber.getText().toString().trim().replaceAll("\\D+",""));
    registrationModel.setDayOfBirth(binding.editDayOfBirth.getText().toString());
    registrationModel.setMonthOfBirth(binding.editMonthOfBirth.getText().toString());
    registrationModel.setYearOfBirth(binding.editYearOfBirth.getText().toString());
    registrationModel.setTermsAccepted(binding.checkTerms.isChecked());
    return registrationModel;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Attaching to a context that does not implement the listener fails with a RuntimeException.
    if (context instanceof OnFragmentInteractionListener) {
      interactionListener = (OnFragmentInteractionListener) context;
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
    // Branding is reapplied on each resume, and only for white-label builds.
    if (FlavorAppType.TYPE.isWhiteLabel()) {
      setupBranding();
    }
  }

  private void setupBranding() {
    // Both colours must be present, and an unparsable string makes Color.parseColor throw
    // IllegalArgumentException; without them only the checkbox is tinted, with the accent colour.
    if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
      ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));
      binding.btnContinue.setBackgroundTintList(colorStateList);
      binding.btnContinue.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
      binding.checkTerms.setButtonTintList(colorStateList);
      binding.progressBar.setIndeterminate(true);
      binding.progressBar.setIndeterminateTintList(colorStateList);
    } else {
      ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorAccent));
      binding.checkTerms.setButtonTintList(colorStateList);
    }
  }

  /**
   * Implemented by the host activity; receives each user action and the ready signal from this
   * step.
   */
  public interface OnFragmentInteractionListener {
    void onBtnStepTwoContinuePressed(RegistrationModel registrationModel);
    void onDayOfBirthPressed(TextInputEditText editText, TextInputEditText monthEditText);
    void onYearOfBirthPressed(TextInputEditText editText);
    void onMonthOfBirthPressed(TextInputEditText editText, TextInputEditText dayEditText);
    void onAlcoholPressed(boolean isYesSelected);
    void onTobaccoPressed(boolean isYesSelected);
    void onBtnTermsPressed();
    void onStepTwoScreenReady();
  }
}
