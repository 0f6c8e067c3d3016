/*
 * Exposes eight views of activity_change_password as final fields filled once by the protected
 * constructor. They are three TextInputLayout fields and three TextInputEditText fields for the
 * current, new and confirmed password, plus a progress bar and the root ScrollView. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_change_password, and
 * the bind overloads reach ViewDataBinding.bind with the same id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of activity_change_password (the change password form) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editConfirmNewPass;

  @NonNull
  public final TextInputEditText editCurrentPass;

  @NonNull
  public final TextInputEditText editNewPass;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollChangePass;

  @NonNull
  public final TextInputLayout textInputConfirmNewPass;

  @NonNull
  public final TextInputLayout textInputCurrentPass;

  @NonNull
  public final TextInputLayout textInputNewPass;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in the matching position; for example, the fourth view argument is progressBar.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editConfirmNewPass, TextInputEditText editCurrentPass,
      TextInputEditText editNewPass, ProgressBar progressBar, ScrollView scrollChangePass,
      TextInputLayout textInputConfirmNewPass, TextInputLayout textInputCurrentPass,
      TextInputLayout textInputNewPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editConfirmNewPass = editConfirmNewPass;
    this.editCurrentPass = editCurrentPass;
    this.editNewPass = editNewPass;
    this.progressBar = progressBar;
    this.scrollChangePass = scrollChangePass;
    this.textInputConfirmNewPass = textInputConfirmNewPass;
    this.textInputCurrentPass = textInputCurrentPass;
    this.textInputNewPass = textInputNewPass;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form; attachToRoot only
    // takes effect with a non-null root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the tree comes back detached from any parent.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * The view must be the root of a activity_change_password layout.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on the view having been inflated from
    // activity_change_password, the id passed along.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
