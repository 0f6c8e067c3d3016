/*
 * Gives typed access to thirteen views of activity_splash through final fields that the
 * constructor sets once. The views range from images and buttons to LinearLayout groups and the
 * root RelativeLayout. Instances come from the inflate overloads, which build the tree from
 * R.layout.activity_splash through ViewDataBinding.inflateInternal, or from bind, which wraps a
 * tree already inflated. Each shorter overload only adds DataBindingUtil.getDefaultComponent() and
 * delegates.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

/**
 * Views of activity_splash: the background and logo images that the start animation moves, the
 * spinner, and the button group that fades in. grpContainer is the layout root.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCardOrTexted;

  @NonNull
  public final Button btnLogIn;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final LinearLayout grpButtons;

  /**
   * The subclass fills this field from slot 0, so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout grpContainer;

  @NonNull
  public final LinearLayout grpSocialSignin;

  /**
   * The four start and final image fields are distinct ImageView objects. The field order here is
   * alphabetical, not the order of the views in the layout.
   */
  @NonNull
  public final ImageView imgBgFinal;

  @NonNull
  public final ImageView imgBgStart;

  @NonNull
  public final ImageView imgLogoFinal;

  @NonNull
  public final ImageView imgLogoStart;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtPoweredBy;

  /**
   * The views are assigned by position, so the subclass must pass them in this order.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCardOrTexted, Button btnLogIn, Button btnSignUp, LinearLayout grpButtons,
      RelativeLayout grpContainer, LinearLayout grpSocialSignin, ImageView imgBgFinal,
      ImageView imgBgStart, ImageView imgLogoFinal, ImageView imgLogoStart, ImageView imgSplash,
      ProgressBar progressBar, TextView txtPoweredBy) {
    // Five parameters are ImageView and three are Button, so a subclass call that passes two of
    // the same type in swapped places still compiles and leaves the two fields pointing at each
    // other's views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardOrTexted = btnCardOrTexted;
    this.btnLogIn = btnLogIn;
    this.btnSignUp = btnSignUp;
    this.grpButtons = grpButtons;
    this.grpContainer = grpContainer;
    this.grpSocialSignin = grpSocialSignin;
    this.imgBgFinal = imgBgFinal;
    this.imgBgStart = imgBgStart;
    this.imgLogoFinal = imgLogoFinal;
    this.imgLogoStart = imgLogoStart;
    this.imgSplash = imgSplash;
    this.progressBar = progressBar;
    this.txtPoweredBy = txtPoweredBy;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. With attachToRoot true, the new tree is also added
    // to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attachToRoot, the returned tree is left unattached for the
    // caller to place.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * The view must be the root of a activity_splash layout.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
