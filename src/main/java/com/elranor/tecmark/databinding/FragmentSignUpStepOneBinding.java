/*
 * Gives typed access to the views of the fragment_sign_up_step_one layout: a continue button, six
 * TextInputEditText inputs, six TextInputLayout containers and an age-gate TextView. Callers get
 * an instance from an inflate overload, which inflates that layout by resource id, or from bind,
 * which wraps a view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. Only the
 * overloads that take a component call into ViewDataBinding. The constructor just stores the views
 * it is handed, so the caller decides which view lands in which field.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elranor.tecmark.R;

public abstract class FragmentSignUpStepOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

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
  public final TextInputLayout textInputDayOfBirth;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputMonthOfBirth;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextInputLayout textInputYearOfBirth;

  @NonNull
  public final TextView tvAgeGateMessage;

  /**
   * Assigns each positional argument to the field of the same name without any check. Six
   * arguments share TextInputEditText and six share TextInputLayout, so two swapped in a call
   * still compile and end up in the wrong fields.
   */
  protected FragmentSignUpStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, TextInputEditText editDayOfBirth, TextInputEditText editFirstName,
      TextInputEditText editLastName, TextInputEditText editMonthOfBirth,
      TextInputEditText editPhoneNumber, TextInputEditText editYearOfBirth,
      TextInputLayout textInputDayOfBirth, TextInputLayout textInputFirstName,
      TextInputLayout textInputLastName, TextInputLayout textInputMonthOfBirth,
      TextInputLayout textInputPhone, TextInputLayout textInputYearOfBirth,
      TextView tvAgeGateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.editDayOfBirth = editDayOfBirth;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editMonthOfBirth = editMonthOfBirth;
    this.editPhoneNumber = editPhoneNumber;
    this.editYearOfBirth = editYearOfBirth;
    this.textInputDayOfBirth = textInputDayOfBirth;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputMonthOfBirth = textInputMonthOfBirth;
    this.textInputPhone = textInputPhone;
    this.textInputYearOfBirth = textInputYearOfBirth;
    this.tvAgeGateMessage = tvAgeGateMessage;
  }

  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, the usual entry point when no custom
    // DataBindingComponent is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to the inflater unchanged. With a non-null parent and
    // attachToRoot false, the parent still supplies layout params to the root view but does not
    // receive it as a child.
    return ViewDataBinding.<FragmentSignUpStepOneBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; the overload below inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated, yet the one-argument inflate ends here. The null parent means the root
    // gets no layout params until something adds it to a container.
    return ViewDataBinding.<FragmentSignUpStepOneBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_one, null, false, component);
  }

  public static FragmentSignUpStepOneBinding bind(@NonNull View view) {
    // Wraps views already inflated from fragment_sign_up_step_one instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a ViewDataBinding chosen by the layout id, and the cast narrows it
    // to this type.
    return (FragmentSignUpStepOneBinding)bind(component, view, R.layout.fragment_sign_up_step_one);
  }
}
