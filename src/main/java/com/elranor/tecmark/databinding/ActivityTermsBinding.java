/*
 * Gives typed access to three views of activity_terms through final fields that the constructor
 * sets once. Instances come from the inflate overloads, which create the tree from
 * R.layout.activity_terms through ViewDataBinding.inflateInternal, or from bind, which wraps a
 * tree already inflated. Each shorter overload only adds DataBindingUtil.getDefaultComponent()
 * before delegating.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

/**
 * Views of activity_terms: the program logo, the terms text and the Agree button. The root
 * ScrollView has no id and no field.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {
  /**
   * The fields are final and set only at construction, so they keep pointing at the views found
   * then.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView imgProgramLogo;

  @NonNull
  public final TextView txtTermsInfo;

  /**
   * The views are assigned by position, so the subclass must pass them in this order.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, ImageView imgProgramLogo, TextView txtTermsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.imgProgramLogo = imgProgramLogo;
    this.txtTermsInfo = txtTermsInfo;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. With attachToRoot true, the returned tree is also
    // already a child of that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attachToRoot, the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  /**
   * The view must be the root of a activity_terms layout.
   */
  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to activity_terms.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
