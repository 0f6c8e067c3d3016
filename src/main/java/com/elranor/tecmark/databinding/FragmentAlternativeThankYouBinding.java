/*
 * Gives typed, non-null handles to the six views of the alternative thank-you layout: a Button, an
 * ImageView, a ProgressBar and three TextViews. Instances come from inflate, which builds the tree
 * from R.layout.fragment_alternative_thank_you, or from bind on a tree already inflated. Overloads
 * without a component fetch the default one and forward to the deprecated overloads that take it.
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

public abstract class FragmentAlternativeThankYouBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgProgramLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMoreInfo;

  @NonNull
  public final TextView txtThankYouHeader;

  @NonNull
  public final TextView txtThankYouInfo;

  /**
   * Views are passed by position in alphabetical field order. The three TextViews share a type, so
   * a swapped pair still compiles but wires txtMoreInfo, txtThankYouHeader or txtThankYouInfo to
   * the wrong view.
   */
  protected FragmentAlternativeThankYouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ImageView imgProgramLogo, ProgressBar progressBar,
      TextView txtMoreInfo, TextView txtThankYouHeader, TextView txtThankYouInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgProgramLogo = imgProgramLogo;
    this.progressBar = progressBar;
    this.txtMoreInfo = txtMoreInfo;
    this.txtThankYouHeader = txtThankYouHeader;
    this.txtThankYouInfo = txtThankYouInfo;
  }

  @NonNull
  public static FragmentAlternativeThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlternativeThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlternativeThankYouBinding>inflateInternal(inflater, R.layout.fragment_alternative_thank_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlternativeThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlternativeThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentAlternativeThankYouBinding>inflateInternal(inflater, R.layout.fragment_alternative_thank_you, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static FragmentAlternativeThankYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlternativeThankYouBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for the view is of another class.
    return (FragmentAlternativeThankYouBinding)bind(component, view, R.layout.fragment_alternative_thank_you);
  }
}
