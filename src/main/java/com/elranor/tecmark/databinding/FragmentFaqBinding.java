/*
 * Declares the FAQ screen's logo, empty-state text, item container and swipe-to-refresh wrapper as
 * final fields, filled once by the protected constructor. Instances come either from the inflate
 * overloads, which all reach inflateInternal with R.layout.fragment_faq, or from bind for an
 * existing view. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elranor.tecmark.R;

/**
 * Holds the views of fragment_faq (the FAQ screen: the program logo, the empty text and the container the question rows are added to) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpFaqItems;

  /**
   * This is the layout's root view, so it is the same view getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefresh;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtNoFaq;

  /**
   * Parameters arrive in alphabetical field order, not layout order.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout grpFaqItems, SwipeRefreshLayout grpSwipeToRefresh, ImageView imgLogo,
      TextView txtNoFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpFaqItems = grpFaqItems;
    this.grpSwipeToRefresh = grpSwipeToRefresh;
    this.imgLogo = imgLogo;
    this.txtNoFaq = txtNoFaq;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides the layout params, and attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  /**
   * The view must be the root of a fragment_faq layout.
   */
  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the component as given and casts the result to this layout's binding type.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
