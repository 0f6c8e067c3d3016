/*
 * Gives typed access to the fragment_use_code_or_phone layout. It holds phone and card number
 * fields, each an edit text inside its TextInputLayout, plus a progress bar, a continue button and
 * the enclosing ScrollView. Instances come from inflating that layout or from binding a view
 * already inflated from it. The overloads without a component forward DataBindingUtil's default
 * one to the deprecated overloads, which pass the layout id to ViewDataBinding to create the
 * concrete binding. No variables are declared, so only views are exposed.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elranor.tecmark.R;

public abstract class FragmentUseCodeOrPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText editCardNumber;

  @NonNull
  public final TextInputEditText editPhoneNumber;

  /**
   * The root of the layout; the concrete binding fills it from slot 0 of its view array.
   */
  @NonNull
  public final ScrollView grpScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputCardNumber;

  @NonNull
  public final TextInputLayout textInputPhoneNumber;

  /**
   * Fields are assigned in parameter order, not view-slot order; the subclass casts each slot to
   * the matching parameter.
   */
  protected FragmentUseCodeOrPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, TextInputEditText editCardNumber,
      TextInputEditText editPhoneNumber, ScrollView grpScroll, ProgressBar progressBar,
      TextInputLayout textInputCardNumber, TextInputLayout textInputPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.editCardNumber = editCardNumber;
    this.editPhoneNumber = editPhoneNumber;
    this.grpScroll = grpScroll;
    this.progressBar = progressBar;
    this.textInputCardNumber = textInputCardNumber;
    this.textInputPhoneNumber = textInputPhoneNumber;
  }

  @NonNull
  public static FragmentUseCodeOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUseCodeOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUseCodeOrPhoneBinding>inflateInternal(inflater, R.layout.fragment_use_code_or_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUseCodeOrPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUseCodeOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<FragmentUseCodeOrPhoneBinding>inflateInternal(inflater, R.layout.fragment_use_code_or_phone, null, false, component);
  }

  public static FragmentUseCodeOrPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUseCodeOrPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a fragment_use_code_or_phone inflation; the base result is
    // cast to this type.
    return (FragmentUseCodeOrPhoneBinding)bind(component, view, R.layout.fragment_use_code_or_phone);
  }
}
