/*
 * Declares the typed view fields of the login layout and the static methods that inflate
 * fragment_login or attach to an existing tree of it. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.fragment_login. The resulting subclass passes the eight views
 * to the protected constructor, which stores them once in final fields.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elranor.tecmark.R;

/**
 * Views of fragment_login: email and password fields, remember-me box, forgot-password link, log-in
 * button and progress bar. No bindable variables.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final Button btnLogIn;

  @NonNull
  public final CheckBox checkRememberMe;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * Views are assigned by position, so a subclass must pass them in this order. Swapping editEmail
   * and editPassword, or the two TextInputLayouts, would still compile.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForgotPassword,
      Button btnLogIn,
      CheckBox checkRememberMe,
      TextInputEditText editEmail,
      TextInputEditText editPassword,
      ProgressBar progressBar,
      TextInputLayout textInputEmail,
      TextInputLayout textInputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogIn = btnLogIn;
    this.checkRememberMe = checkRememberMe;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.progressBar = progressBar;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout parameters, and the root is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login and returns the binding, typed through the explicit
    // type argument.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of a fragment_login layout; the default component is passed on.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.fragment_login and casts the result to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
