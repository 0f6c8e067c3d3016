/*
 * Gives typed access to the views of fragment_sign_up_step_two. These are email and password
 * inputs with their confirmation counterparts, alcohol and tobacco Switches each with its own
 * TextView and ProgressBar, a terms group with a CheckBox, a further ProgressBar and a continue
 * button. Instances come from the inflate overloads, which inflate the layout by resource id, or
 * from bind, which wraps a view already inflated from it. Each overload that omits a component
 * fills in DataBindingUtil's default and forwards to the overload that takes one. So only the
 * deprecated forms call ViewDataBinding. The fields are final and are set once by the constructor.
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

public abstract class FragmentSignUpStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editEmailConfirm;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editPasswordConfirm;

  /**
   * A LinearLayout holding the terms views; checkTerms is a separate field, so code can reach the
   * CheckBox without walking this group's children.
   */
  @NonNull
  public final LinearLayout grpTerms;

  @NonNull
  public final LinearLayout llAgeGateToggles;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAlcoholOption;

  @NonNull
  public final ProgressBar progressBarTobaccoOption;

  /**
   * A framework android.widget.Switch, so listeners and casts on these two fields must use that
   * class.
   */
  @NonNull
  public final Switch switchAlcoholOption;

  @NonNull
  public final Switch switchTobaccoOption;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputEmailConfirm;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPasswordConfirm;

  @NonNull
  public final TextView txtAlcoholOption;

  @NonNull
  public final TextView txtTobaccoOption;

  /**
   * Stores nineteen views by position. The four TextInputEditText, four TextInputLayout and three
   * ProgressBar arguments sit in runs, so a reorder inside a run compiles but binds the views to
   * the wrong names. The order is alphabetical by field name, which a subclass must match.
   */
  protected FragmentSignUpStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, CheckBox checkTerms, TextInputEditText editEmail,
      TextInputEditText editEmailConfirm, TextInputEditText editPassword,
      TextInputEditText editPasswordConfirm, LinearLayout grpTerms, LinearLayout llAgeGateToggles,
      ProgressBar progressBar, ProgressBar progressBarAlcoholOption,
      ProgressBar progressBarTobaccoOption, Switch switchAlcoholOption, Switch switchTobaccoOption,
      TextInputLayout textInputEmail, TextInputLayout textInputEmailConfirm,
      TextInputLayout textInputPassword, TextInputLayout textInputPasswordConfirm,
      TextView txtAlcoholOption, TextView txtTobaccoOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.checkTerms = checkTerms;
    this.editEmail = editEmail;
    this.editEmailConfirm = editEmailConfirm;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.grpTerms = grpTerms;
    this.llAgeGateToggles = llAgeGateToggles;
    this.progressBar = progressBar;
    this.progressBarAlcoholOption = progressBarAlcoholOption;
    this.progressBarTobaccoOption = progressBarTobaccoOption;
    this.switchAlcoholOption = switchAlcoholOption;
    this.switchTobaccoOption = switchTobaccoOption;
    this.textInputEmail = textInputEmail;
    this.textInputEmailConfirm = textInputEmailConfirm;
    this.textInputPassword = textInputPassword;
    this.textInputPasswordConfirm = textInputPasswordConfirm;
    this.txtAlcoholOption = txtAlcoholOption;
    this.txtTobaccoOption = txtTobaccoOption;
  }

  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the parent and attach flag pass through
    // untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent and attachToRoot false, the parent only supplies layout params and
    // the caller must add the root itself.
    return ViewDataBinding.<FragmentSignUpStepTwoBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container; ends in the overload below with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is returned detached
    // and without parent-derived layout params.
    return ViewDataBinding.<FragmentSignUpStepTwoBinding>inflateInternal(inflater, R.layout.fragment_sign_up_step_two, null, false, component);
  }

  public static FragmentSignUpStepTwoBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_sign_up_step_two view, creating no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper picks the binding by layout id and returns a ViewDataBinding, which the cast
    // narrows to this type.
    return (FragmentSignUpStepTwoBinding)bind(component, view, R.layout.fragment_sign_up_step_two);
  }
}
