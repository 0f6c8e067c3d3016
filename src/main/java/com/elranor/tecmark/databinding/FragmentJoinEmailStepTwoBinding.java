/*
 * Declares the typed view fields of the second email sign-up step and the static methods that
 * inflate fragment_join_email_step_two or attach to an existing tree of it. Each overload reaches
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass created there
 * gathers the nineteen views and passes them to the protected constructor, which fills the final
 * fields once. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones that take it.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elranor.tecmark.R;

/**
 * Views of fragment_join_email_step_two: name, phone and birth date fields, the age-gate switches
 * and the terms check box. The root ScrollView has no id and no field.
 */
public abstract class FragmentJoinEmailStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox checkTerms;

  /**
   * Birth date is split into three edit fields for day, month and year. Only the year has a
   * TextInputLayout field, textInputYearOfBirth; day and month have none.
   */
  @NonNull
  public final TextInputEditText editDayOfBirth;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editMonthOfBirth;

  @NonNull
  public final TextInputEditText editPhoneNumber;

  @NonNull
  public final TextInputEditText editYearOfBirth;

  @NonNull
  public final LinearLayout grpTerms;

  @NonNull
  public final LinearLayout llAgeGateToggles;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The concrete subclass fills switchAlcoholOption from slot 15 and switchTobaccoOption from slot
   * 14, so field order and layout order differ.
   */
  @NonNull
  public final Switch switchAlcoholOption;

  @NonNull
  public final Switch switchTobaccoOption;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextInputLayout textInputYearOfBirth;

  @NonNull
  public final TextView tvAgeGateMessage;

  @NonNull
  public final TextView txtStepLabel;

  /**
   * The views are assigned by position, so the subclass must pass them in this order.
   */
  protected FragmentJoinEmailStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, CheckBox checkTerms,
      TextInputEditText editDayOfBirth, TextInputEditText editFirstName,
      TextInputEditText editLastName, TextInputEditText editMonthOfBirth,
      TextInputEditText editPhoneNumber, TextInputEditText editYearOfBirth, LinearLayout grpTerms,
      LinearLayout llAgeGateToggles, ProgressBar progressBar, Switch switchAlcoholOption,
      Switch switchTobaccoOption, TextInputLayout textInputFirstName,
      TextInputLayout textInputLastName, TextInputLayout textInputPhone,
      TextInputLayout textInputYearOfBirth, TextView tvAgeGateMessage, TextView txtStepLabel) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.checkTerms = checkTerms;
    this.editDayOfBirth = editDayOfBirth;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editMonthOfBirth = editMonthOfBirth;
    this.editPhoneNumber = editPhoneNumber;
    this.editYearOfBirth = editYearOfBirth;
    this.grpTerms = grpTerms;
    this.llAgeGateToggles = llAgeGateToggles;
    this.progressBar = progressBar;
    this.switchAlcoholOption = switchAlcoholOption;
    this.switchTobaccoOption = switchTobaccoOption;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputPhone = textInputPhone;
    this.textInputYearOfBirth = textInputYearOfBirth;
    this.tvAgeGateMessage = tvAgeGateMessage;
    this.txtStepLabel = txtStepLabel;
  }

  /**
   * With attachToRoot false the parent only gives layout parameters to the new root; with true the
   * root is also added to it. The default component is passed on.
   */
  @NonNull
  public static FragmentJoinEmailStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id makes inflateInternal inflate fragment_join_email_step_two, and the result is
   * typed through the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentJoinEmailStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinEmailStepTwoBinding>inflateInternal(inflater, R.layout.fragment_join_email_step_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the new root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentJoinEmailStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinEmailStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentJoinEmailStepTwoBinding>inflateInternal(inflater, R.layout.fragment_join_email_step_two, null, false, component);
  }

  /**
   * The view must be the root of a fragment_join_email_step_two layout.
   */
  public static FragmentJoinEmailStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinEmailStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.fragment_join_email_step_two and casts the result to this
    // type.
    return (FragmentJoinEmailStepTwoBinding)bind(component, view, R.layout.fragment_join_email_step_two);
  }
}
