/*
 * Gives typed access to the views of the fragment_thank_you layout: a button, a logo image, a
 * progress bar and two text views. It builds itself either by inflating that layout or by wrapping
 * a view already inflated from it. The plain inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those hand the layout id to ViewDataBinding,
 * which creates and fills in the concrete binding. The layout declares no variables, so the class
 * exposes views only.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

public abstract class FragmentThankYouBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgProgramLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtThankYouHeader;

  @NonNull
  public final TextView txtThankYouInfo;

  /**
   * Receives the views already found by the concrete subclass. _localFieldCount is how many
   * observable fields the base class tracks, and the subclass passes 0.
   */
  protected FragmentThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ImageView imgProgramLogo, ProgressBar progressBar,
      TextView txtThankYouHeader, TextView txtThankYouInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgProgramLogo = imgProgramLogo;
    this.progressBar = progressBar;
    this.txtThankYouHeader = txtThankYouHeader;
    this.txtThankYouInfo = txtThankYouInfo;
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThankYouBinding>inflateInternal(inflater, R.layout.fragment_thank_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the layout is inflated detached, so the
    // caller must add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentThankYouBinding>inflateInternal(inflater, R.layout.fragment_thank_you, null, false, component);
  }

  public static FragmentThankYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThankYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_thank_you inflation; the result of the base bind
    // call is cast to this type.
    return (FragmentThankYouBinding)bind(component, view, R.layout.fragment_thank_you);
  }
}
