/*
 * Declares the typed view fields of the welcome screen and the static ways to get an instance:
 * four inflate overloads that each end in inflateInternal with R.layout.activity_welcome, and two
 * bind overloads for a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so both paths build the same
 * binding. The protected constructor stores the looked-up views once, and the final fields are
 * never reassigned.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

/**
 * Views of activity_welcome: the log-in, sign-up and card-or-texted buttons, the social sign-in group and
 * the progress bar shown in place of the buttons. No bindable variables.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCardOrTexted;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnGooglePlus;

  @NonNull
  public final Button btnLogIn;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final LinearLayout grpButtons;

  @NonNull
  public final LinearLayout grpSocialSignin;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes the views in alphabetical field order; the Impl subclass decides which mapped slot fills
   * each parameter, so the two lists must stay in step.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCardOrTexted,
      Button btnFacebook,
      Button btnGooglePlus,
      Button btnLogIn,
      Button btnSignUp,
      LinearLayout grpButtons,
      LinearLayout grpSocialSignin,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardOrTexted = btnCardOrTexted;
    this.btnFacebook = btnFacebook;
    this.btnGooglePlus = btnGooglePlus;
    this.btnLogIn = btnLogIn;
    this.btnSignUp = btnSignUp;
    this.grpButtons = grpButtons;
    this.grpSocialSignin = grpSocialSignin;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies the layout params, and attachToRoot then decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id; the view should be the root
    // of an activity_welcome layout.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
