/*
 * Holds the forgot-password screen's send button, email field with its TextInputLayout wrapper,
 * and progress bar as final fields set once by the protected constructor. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_forgot_password. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(), and bind does the same for a view that
 * is already inflated.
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
 * Views of fragment_forgot_password: the email field, the send button and the progress bar. No bindable
 * variables.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputEmail;

  /**
   * Views come in alphabetical field order, so callers must supply them in exactly this sequence.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend,
      TextInputEditText editEmail,
      ProgressBar progressBar,
      TextInputLayout textInputEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.editEmail = editEmail;
    this.progressBar = progressBar;
    this.textInputEmail = textInputEmail;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params, and attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and nothing attached.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  /**
   * The view should be the root of a fragment_forgot_password layout; the binding is cast from
   * whatever the library returns for that id.
   */
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component through unchanged.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
