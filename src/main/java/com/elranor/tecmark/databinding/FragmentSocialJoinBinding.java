/*
 * Exposes the views of fragment_social_join, and like the two sign-up bindings it is built through
 * inflate or bind. The inflate overloads that take a component pass the layout id to
 * ViewDataBinding.inflateInternal. The others forward with DataBindingUtil's default component.
 * bind does the same through ViewDataBinding.bind with a cast to this type. A subclass supplies
 * every view to the protected constructor, which copies them into the public final fields, so each
 * field is set once and never reassigned.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
 * Holds one non-null reference per view with an id in fragment_social_join. It has the name, phone
 * and birth-date fields and the age-gate message found in the step-one binding. It also has the
 * alcohol and tobacco toggles, terms group and progress bar found in the step-two binding, plus
 * imgProgramLogo, txtCode, txtProgramName and viewDivider. It has no email or password fields.
 */
public abstract class FragmentSocialJoinBinding extends ViewDataBinding {
  /**
   * Shares its name with the continue buttons of the sign-up bindings but belongs to this class.
   * Code that takes one binding type does not accept another.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox checkTerms;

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

  /**
   * The only ImageView in this binding, so image-loading code reaches the logo here without a
   * cast.
   */
  @NonNull
  public final ImageView imgProgramLogo;

  @NonNull
  public final LinearLayout llAgeGateToggles;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAlcoholOption;

  @NonNull
  public final ProgressBar progressBarTobaccoOption;

  @NonNull
  public final Switch switchAlcoholOption;

  @NonNull
  public final Switch switchTobaccoOption;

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

  @NonNull
  public final TextView txtAlcoholOption;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtProgramName;

  @NonNull
  public final TextView txtTobaccoOption;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The 28 views arrive by position, with long runs of one type: six TextInputEditText, six
   * TextInputLayout and five TextView. A single shifted argument still compiles and puts a view in
   * the wrong field, so the subclass's argument order must change together with this list.
   */
  protected FragmentSocialJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, CheckBox checkTerms, TextInputEditText editDayOfBirth,
      TextInputEditText editFirstName, TextInputEditText editLastName,
      TextInputEditText editMonthOfBirth, TextInputEditText editPhoneNumber,
      TextInputEditText editYearOfBirth, LinearLayout grpTerms, ImageView imgProgramLogo,
      LinearLayout llAgeGateToggles,
      ProgressBar progressBar, ProgressBar progressBarAlcoholOption,
      ProgressBar progressBarTobaccoOption, Switch switchAlcoholOption, Switch switchTobaccoOption,
      TextInputLayout textInputDayOfBirth, TextInputLayout textInputFirstName,
      TextInputLayout textInputLastName, TextInputLayout textInputMonthOfBirth,
      TextInputLayout textInputPhone, TextInputLayout textInputYearOfBirth,
      TextView tvAgeGateMessage, TextView txtAlcoholOption, TextView txtCode,
      TextView txtProgramName, TextView txtTobaccoOption, View viewDivider) {
    // Passes _localFieldCount up unchanged; the base class uses it to size its storage for
    // observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // Stored in parameter order, which is alphabetical by field name, so a new view must be added
    // in the same position in both lists.
    this.btnContinue = btnContinue;
    this.checkTerms = checkTerms;
    this.editDayOfBirth = editDayOfBirth;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editMonthOfBirth = editMonthOfBirth;
    this.editPhoneNumber = editPhoneNumber;
    this.editYearOfBirth = editYearOfBirth;
    this.grpTerms = grpTerms;
    this.imgProgramLogo = imgProgramLogo;
    this.llAgeGateToggles = llAgeGateToggles;
    this.progressBar = progressBar;
    this.progressBarAlcoholOption = progressBarAlcoholOption;
    this.progressBarTobaccoOption = progressBarTobaccoOption;
    this.switchAlcoholOption = switchAlcoholOption;
    this.switchTobaccoOption = switchTobaccoOption;
    this.textInputDayOfBirth = textInputDayOfBirth;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputMonthOfBirth = textInputMonthOfBirth;
    this.textInputPhone = textInputPhone;
    this.textInputYearOfBirth = textInputYearOfBirth;
    this.tvAgeGateMessage = tvAgeGateMessage;
    this.txtAlcoholOption = txtAlcoholOption;
    this.txtCode = txtCode;
    this.txtProgramName = txtProgramName;
    this.txtTobaccoOption = txtTobaccoOption;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentSocialJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; parent and attach flag pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent only lends layout params and the
    // caller still adds the root to it.
    return ViewDataBinding.<FragmentSocialJoinBinding>inflateInternal(inflater, R.layout.fragment_social_join, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container yet; it ends in the overload below with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // carries no parent-derived layout params.
    return ViewDataBinding.<FragmentSocialJoinBinding>inflateInternal(inflater, R.layout.fragment_social_join, null, false, component);
  }

  public static FragmentSocialJoinBinding bind(@NonNull View view) {
    // Wraps views already inflated from fragment_social_join rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper chooses the binding by layout id and returns a ViewDataBinding, which this
    // cast narrows to FragmentSocialJoinBinding.
    return (FragmentSocialJoinBinding)bind(component, view, R.layout.fragment_social_join);
  }
}
