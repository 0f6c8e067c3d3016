/*
 * Collects sign-up details for a social-login user. Name and birth date are prefilled from a User
 * in the arguments, the phone field is reformatted as the user types, and a RegistrationModel is
 * built from the fields on Continue or on Done in the year field. The host must implement
 * OnFragmentInteractionListener and handles the date pickers, the alcohol and tobacco switches and
 * the terms link. When the host is SocialSignUpActivity, the fragment also pushes the parsed day,
 * month and year into it, and reads the age-gate flag and database user from it after the view is
 * created. Branding is applied on resume in white-label builds.
 */
package com.elranor.tecmark.ui.signup.social;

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
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.databinding.FragmentSocialJoinBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.util.CalendarUtils;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class SocialJoinFragment extends Fragment {

  public static final String TAG = "SocialJoinFragment";
  /**
   * Argument key for the serialized User that populateFields reads.
   */
  private static final String EXTRA_USER = "extraUser";
  FragmentSocialJoinBinding binding;
  /**
   * Set only by populateFields from the user's birth date. createRegistrationModelFromFields takes
   * the month from here rather than from the month field, because that field shows a month name,
   * not a number.
   */
  private DateTime birthDate;

  private OnFragmentInteractionListener interactionListener;
  /**
   * Read from the host view model in onViewCreated; initAgeGate uses it to show or hide the toggle
   * row.
   */
  private boolean isAgeGateEnabled;

  public SocialJoinFragment() {
    // Required empty public constructor
  }

  public static SocialJoinFragment newInstance(User user) {
    SocialJoinFragment fragment = new SocialJoinFragment();
    Bundle args = new Bundle();
    args.putSerializable(EXTRA_USER, user);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding must exist before initViews and initListeners use it.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_join, container, false);
    initViews();
    initListeners();
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The age gate is only set up under SocialSignUpActivity. Under any other host, the toggle row
    // and the year hint keep their layout defaults.
    if (getActivity() instanceof SocialSignUpActivity) {
      isAgeGateEnabled = ((SocialSignUpActivity) getActivity()).socialViewModel.isAgeGateEnabled();
      initAgeGate(((SocialSignUpActivity) getActivity()).getDbUser());
    }
    // Called after the age gate is set up, so the host sees the final visibility of the toggle
    // row.
    interactionListener.onSocialJoinScreenReady();
  }

  private void initViews() {
    // The watcher is attached before populateFields runs, so clearing the phone field there also
    // passes through the watcher; an empty string stays empty.
    binding.editPhoneNumber.addTextChangedListener(
        getPhoneFormattingTextWatcher(binding.editPhoneNumber));
    populateFields((User) getArguments().getSerializable(EXTRA_USER));
  }

  /**
   * With no user, the toggle row is hidden. With a user, its visibility follows isAgeGateEnabled,
   * a non-empty message is shown, and "*" is appended to the year-of-birth hint when a birth date
   * is required.
   */
  private void initAgeGate(User user) {
    String yearOfBirthHint = getString(R.string.year_of_birth);
    if (user != null) {
      if (isAgeGateEnabled) {
        binding.llAgeGateToggles.setVisibility(View.VISIBLE);
      } else {
        binding.llAgeGateToggles.setVisibility(View.GONE);
      }
      // An empty or null message leaves the message view with its layout visibility.
      if (user.getAgeGateMessage() != null && !user.getAgeGateMessage().isEmpty()) {
        binding.tvAgeGateMessage.setText(user.getAgeGateMessage());
        binding.tvAgeGateMessage.setVisibility(View.VISIBLE);
      }
      // getBirthDateRequired returns a Boolean, so it is checked for null before being unboxed to
      // avoid a NullPointerException.
      if (user.getBirthDateRequired() != null && user.getBirthDateRequired()) {
        yearOfBirthHint += "*";
      }
    } else {
      binding.llAgeGateToggles.setVisibility(View.GONE);
    }
    binding.textInputYearOfBirth.setHint(yearOfBirthHint);
  }

  private void populateFields(User user) {
    if (user != null) {
      // Map User to Edit Fields.
      binding.editFirstName.setText(user.getFirstName());
      binding.editLastName.setText(user.getLastName());
      // The array is indexed directly by Joda's month number (1 to 12), so this code never reads
      // entry 0.
      String[] mMonths = getResources().getStringArray(R.array.months);
      if (user.getBirthDate() != null) {
        // Two formats are accepted. "MM/dd/yyyy" fills day, month and year and sets the switches.
        // "MM/dd" fills only day and month and disables the switches. Any other value leaves the
        // fields empty and birthDate null.
        if (CalendarUtils.isValidFormat("MM/dd/yyyy", user.getBirthDate())) {
          DateTime dateOfBirth =
              DateTimeFormat.forPattern("MM/dd/yyyy").parseDateTime(user.getBirthDate());
          birthDate = dateOfBirth;
          // For years of 1909 or earlier, no field is filled and the switches are left as they
          // are. birthDate is still kept, so its month still reaches the registration model.
          if (birthDate.getYear() > 1909) {
            String yearOfBirth = String.valueOf(birthDate.getYear());
            binding.editYearOfBirth.setText(yearOfBirth);
            if (getActivity() instanceof SocialSignUpActivity) {
              ((SocialSignUpActivity) getActivity()).setYearOfBirth(yearOfBirth);
            }
            // The field shows the month name while the host receives the number. For "03/15/1990",
            // the field shows mMonths[3] and the host gets "3", "15" and "1990".
            String monthOfBirth = String.valueOf(mMonths[birthDate.getMonthOfYear()]);
            binding.editMonthOfBirth.setText(monthOfBirth);
            if (getActivity() instanceof SocialSignUpActivity) {
              ((SocialSignUpActivity) getActivity())
                  .setMonthOfBirth(String.valueOf(birthDate.getMonthOfYear()));
            }
            String dayOfBirth = String.valueOf(birthDate.getDayOfMonth());
            binding.editDayOfBirth.setText(dayOfBirth);
            if (getActivity() instanceof SocialSignUpActivity) {
              ((SocialSignUpActivity) getActivity()).setDayOfBirth(dayOfBirth);
            }
            // Both switches can be used only when CalendarUtils reports the user is over 21.
            binding.switchAlcoholOption.setEnabled(
                CalendarUtils.isAgeOver21(user.getBirthDate()));
            binding.switchTobaccoOption.setEnabled(
                CalendarUtils.isAgeOver21(user.getBirthDate()));
          }
        } else if (CalendarUtils.isValidFormat("MM/dd", user.getBirthDate())) {
          DateTime dateOfBirth =
              DateTimeFormat.forPattern("MM/dd").parseDateTime(user.getBirthDate());
          birthDate = dateOfBirth;
          String monthOfBirth = String.valueOf(mMonths[birthDate.getMonthOfYear()]);
          binding.editMonthOfBirth.setText(monthOfBirth);
          if (getActivity() instanceof SocialSignUpActivity) {
            ((SocialSignUpActivity) getActivity())
                .setMonthOfBirth(String.valueOf(birthDate.getMonthOfYear()));
          }
          String dayOfBirth = String.valueOf(birthDate.getDayOfMonth());
          binding.editDayOfBirth.setText(dayOfBirth);
          if (getActivity() instanceof SocialSignUpActivity) {
            ((SocialSignUpActivity) getActivity()).setDayOfBirth(dayOfBirth);
          }
          // Without a year the age cannot be known, so both switches are disabled.
          binding.switchAlcoholOption.setEnabled(false);
          binding.switchTobaccoOption.setEnabled(false);
        }
      }
      // The phone field is always cleared; it is never prefilled from the user.
      binding.editPhoneNumber.setText("");
    }
  }

  /**
   * Strips "(", ")", "-" and spaces, then reinserts them at the same offsets formatPhoneNumber
   * uses in SignUpThankYouFragment, so typing "5551234567" shows "(555) 123-4567". Other
   * characters pass through unchanged.
   */
  private TextWatcher getPhoneFormattingTextWatcher(final TextInputEditText editText) {
    return new TextWatcher() {
      @Override
      public void afterTextChanged(Editable text) {
        // The watcher detaches itself because its own setText would otherwise call
        // afterTextChanged again, without end. It is re-added at the end.
        editText.removeTextChangedListener(this);
        try {
          String lastValText =
              text.toString()
                  .replaceAll("[()]", "")
                  .replaceAll("-", "")
                  .replaceAll(" ", "");
          StringBuilder sb = new StringBuilder(lastValText);
          if (lastValText.length() > 3) {
            sb.insert(0, '(');
            sb.insert(4, ") ");
          }
          if (lastValText.length() > 6) {
            sb.insert(9, "-");
          }
          editText.setText(sb.toString());
          // The cursor is moved to the end after every edit, including edits made in the middle of
          // the text.
          editText.setSelection(editText.getText().length());
        } catch (NumberFormatException nfe) {
          nfe.printStackTrace();
        }
        editText.addTextChangedListener(this);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
    };
  }

  private void initListeners() {
    binding.editYearOfBirth.setOnEditorActionListener(
        (v, actionId, event) -> {
          // Done on the year field submits just like Continue. Returning false leaves the event
          // unconsumed, so the system's default Done handling still runs.
          if (actionId == EditorInfo.IME_ACTION_DONE) {
            interactionListener.onSocialJoinContinuePressed(createRegistrationModelFromFields());
          }
          return false;
        });
    // Each date field opens a host-side picker. The day and month fields are passed together, so
    // the host gets both.
    binding.editDayOfBirth.setOnClickListener(
        v -> interactionListener.onDayOfBirthPressed(binding.editDayOfBirth, binding.editMonthOfBirth));
    binding.editYearOfBirth.setOnClickListener(
        v -> interactionListener.onYearOfBirthPressed(binding.editYearOfBirth));
    binding.editMonthOfBirth.setOnClickListener(
        v -> interactionListener.onMonthOfBirthPressed(binding.editMonthOfBirth, binding.editDayOfBirth));
    binding.switchAlcoholOption.setOnClickListener(
            v -> {
              // By the time the click listener runs, the click has already toggled the switch, so
              // isChecked is the new state.
              boolean isSwitchOn = ((Switch) v).isChecked();
              interactionListener.onAlcoholPressed(isSwitchOn);
            });
    binding.switchTobaccoOption.setOnClickListener(
            v -> {
              boolean isSwitchOn = ((Switch) v).isChecked();
              interactionListener.onTobaccoPressed(isSwitchOn);
            });
    binding.btnContinue.setOnClickListener(
        v ->
            interactionListener.onSocialJoinContinuePressed(createRegistrationModelFromFields()));
    binding.grpTerms.setOnClickListener(v -> interactionListener.onBtnTermsPressed());
    // Clickability follows the checked state: once the box is unchecked, direct taps are ignored
    // until code checks it again.
    binding.checkTerms.setOnCheckedChangeListener(
        (buttonView, isChecked) -> binding.checkTerms.setClickable(isChecked));
  }

  /**
   * Builds the model from the fields as they currently are. Names are trimmed. The phone keeps
   * only digits, so "(555) 123-4567" becomes "5551234567". The day is zero-padded, so "7" becomes
   * "07", and must be numeric or parseInt throws NumberFormatException. The month comes from
   * birthDate, so 3 becomes "03", and is omitted when birthDate is null. The year is the raw text.
   */
  private RegistrationModel createRegistrationModelFromFields() {
    RegistrationModel registrationModel = new RegistrationModel();
    registrationModel.setFirstName(binding.editFirstName.getText().toString().trim());
    registrationModel.setLastName(binding.editLastName.getText().toString().trim());
    registrationModel.setPhoneNumber(
        binding.editPhoneNumber.getText().toString().trim().replaceAll("\\D+", ""));
    String day = binding.editDayOfBirth.getText().toString();
    if (day.length() > 0) {
      registrationModel.setDayOfBirth(String.format(Locale.US, "%02d", Integer.parseInt(day)));
    }
    if (birthDate != null) {
      registrationModel.setMonthOfBirth(
          String.format(Locale.US, "%02d", birthDate.getMonthOfYear()));
    }
    registrationModel.setYearOfBirth(binding.editYearOfBirth.getText().toString());
    registrationModel.setTermsAccepted(binding.checkTerms.isChecked());
    return registrationModel;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that lacks the interface fails at once with a RuntimeException.
    if (context instanceof OnFragmentInteractionListener) {
      interactionListener = (OnFragmentInteractionListener) context;
    } else {
      throw new RuntimeException(
          context.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so the fragment holds no reference to the activity after detach.
    interactionListener = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, and only in white-label builds.
    if (FlavorAppType.TYPE.isWhiteLabel()) {
      setupBranding();
    }
  }

  private void setupBranding() {
    if (TecmarkApp.getBrandingAppMainColor() != null
        && TecmarkApp.getBrandingAppTextColor() != null) {
      ColorStateList mainTintColorList =
          ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));
      binding.btnContinue.setBackgroundTintList(mainTintColorList);
      binding.btnContinue.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
      binding.checkTerms.setButtonTintList(mainTintColorList);
      binding.progressBar.setIndeterminate(true);
      binding.progressBar.setIndeterminateTintList(mainTintColorList);
    } else {
      ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorAccent));
      binding.checkTerms.setButtonTintList(colorStateList);
    }
  }

  /**
   * Host callbacks. Field edits, switch toggles and submission are all routed through them.
   */
  public interface OnFragmentInteractionListener {
    void onSocialJoinContinuePressed(RegistrationModel registrationModel);

    void onDayOfBirthPressed(TextInputEditText dayField, TextInputEditText monthField);

    void onYearOfBirthPressed(TextInputEditText field);

    void onMonthOfBirthPressed(TextInputEditText monthField, TextInputEditText dayField);

    void onSocialJoinScreenReady();

    void onTobaccoPressed(boolean isChecked);

    void onAlcoholPressed(boolean isChecked);

    void onBtnTermsPressed();
  }
}
