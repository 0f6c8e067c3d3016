/*
 * Declares the typed view fields of the email and password sign-up step and the static methods
 * that inflate fragment_join_with_email or attach to an existing tree of it. Every inflate and
 * bind overload ends in a ViewDataBinding call with that layout id, which produces the concrete
 * subclass. That subclass passes the ten views to the protected constructor in parameter order,
 * and they stay in final fields.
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
 * Views of fragment_join_with_email: email and password fields, each twice for confirmation. The
 * root ScrollView has no id and no field.
 */
public abstract class FragmentJoinWithEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  /**
   * editEmail and editEmailConfirm are separate fields; nothing in the binding compares their
   * contents.
   */
  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editEmailConfirm;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editPasswordConfirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputEmailConfirm;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPasswordConfirm;

  /**
   * The views are assigned by position, so the subclass must pass them in this order.
   */
  protected FragmentJoinWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, TextInputEditText editEmail, TextInputEditText editEmailConfirm,
      TextInputEditText editPassword, TextInputEditText editPasswordConfirm,
      ProgressBar progressBar, TextInputLayout textInputEmail,
      TextInputLayout textInputEmailConfirm, TextInputLayout textInputPassword,
      TextInputLayout textInputPasswordConfirm) {
    // _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.editEmail = editEmail;
    this.editEmailConfirm = editEmailConfirm;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.progressBar = progressBar;
    this.textInputEmail = textInputEmail;
    this.textInputEmailConfirm = textInputEmailConfirm;
    this.textInputPassword = textInputPassword;
    this.textInputPasswordConfirm = textInputPasswordConfirm;
  }

  /**
   * With attachToRoot false the parent gives only layout parameters; with true the new root is
   * also added to it.
   */
  @NonNull
  public static FragmentJoinWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_join_with_email and returns the binding as this type through
   * the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentJoinWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinWithEmailBinding>inflateInternal(inflater, R.layout.fragment_join_with_email, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentJoinWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentJoinWithEmailBinding>inflateInternal(inflater, R.layout.fragment_join_with_email, null, false, component);
  }

  /**
   * The view must be the root of a fragment_join_with_email layout.
   */
  public static FragmentJoinWithEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinWithEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.fragment_join_with_email and casts the result to this type.
    return (FragmentJoinWithEmailBinding)bind(component, view, R.layout.fragment_join_with_email);
  }
}
