/*
 * Gives typed access to six views of activity_reset_password: two TextInputLayout fields, two
 * TextInputEditText fields, a button and a progress bar. The fields are final and the constructor
 * sets them once. The static inflate overloads build the tree from
 * R.layout.activity_reset_password, and bind wraps a tree already inflated. Each shorter overload
 * supplies DataBindingUtil.getDefaultComponent() to a longer one, which calls the ViewDataBinding
 * helper with this layout id.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elranor.tecmark.R;

/**
 * Views of activity_reset_password: new password and its confirmation, the reset button and the progress
 * bar. No bindable variables.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final TextInputEditText editConfirmNewPass;

  @NonNull
  public final TextInputEditText editNewPass;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputConfirmNewPass;

  @NonNull
  public final TextInputLayout textInputNewPass;

  /**
   * Views arrive by position in field-name order. The two TextInputEditText parameters share a
   * type, as do the two TextInputLayout ones, so a subclass call that swaps a pair would still
   * compile and would point each field at the other view.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResetPassword,
      TextInputEditText editConfirmNewPass,
      TextInputEditText editNewPass,
      ProgressBar progressBar,
      TextInputLayout textInputConfirmNewPass,
      TextInputLayout textInputNewPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPassword = btnResetPassword;
    this.editConfirmNewPass = editConfirmNewPass;
    this.editNewPass = editNewPass;
    this.progressBar = progressBar;
    this.textInputConfirmNewPass = textInputConfirmNewPass;
    this.textInputNewPass = textInputNewPass;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets inflation use that parent's layout params. With attachToRoot true, the
    // new tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attachToRoot, the returned tree stays unattached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to activity_reset_password.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
