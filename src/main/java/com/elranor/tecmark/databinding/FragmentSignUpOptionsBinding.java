/*
 * Gives typed access to ten views of fragment_sign_up_options: four buttons, the button group, the
 * root ScrollView, the logo image, a progress bar and two text views. The protected constructor
 * sets the final fields once; FragmentSignUpOptionsBindingImpl calls it with views cast from its
 * mapBindings array. A binding is created either through inflate, which reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_sign_up_options, or through bind on an
 * already inflated root. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

/**
 * Views of fragment_sign_up_options: the program logo and the email, Facebook, Google and already-
 * enrolled choices. grpScroll is the layout root.
 */
public abstract class FragmentSignUpOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlreadyEnrolled;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnGooglePlus;

  @NonNull
  public final LinearLayout grpButtons;

  /**
   * This is the layout root, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final ScrollView grpScroll;

  @NonNull
  public final ImageView imgProgramLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtOrWith;

  @NonNull
  public final TextView txtSignUpWith;

  /**
   * The views are assigned by position, so the subclass must pass them in this order.
   */
  protected FragmentSignUpOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlreadyEnrolled, Button btnEmail, Button btnFacebook, Button btnGooglePlus,
      LinearLayout grpButtons, ScrollView grpScroll, ImageView imgProgramLogo,
      ProgressBar progressBar, TextView txtOrWith, TextView txtSignUpWith) {
    // FragmentSignUpOptionsBindingImpl passes 0 for _localFieldCount because the layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlreadyEnrolled = btnAlreadyEnrolled;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnGooglePlus = btnGooglePlus;
    this.grpButtons = grpButtons;
    this.grpScroll = grpScroll;
    this.imgProgramLogo = imgProgramLogo;
    this.progressBar = progressBar;
    this.txtOrWith = txtOrWith;
    this.txtSignUpWith = txtSignUpWith;
  }

  @NonNull
  public static FragmentSignUpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; when it is false, a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentSignUpOptionsBinding>inflateInternal(inflater, R.layout.fragment_sign_up_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root ScrollView comes back without layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSignUpOptionsBinding>inflateInternal(inflater, R.layout.fragment_sign_up_options, null, false, component);
  }

  /**
   * The view must be the root of a fragment_sign_up_options layout.
   */
  public static FragmentSignUpOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base class creates for the layout id; the cast assumes the view was
    // inflated from fragment_sign_up_options.
    return (FragmentSignUpOptionsBinding)bind(component, view, R.layout.fragment_sign_up_options);
  }
}
