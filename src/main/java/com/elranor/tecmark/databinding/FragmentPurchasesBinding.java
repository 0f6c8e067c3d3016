/*
 * Exposes the purchases screen's views as typed fields, together with the static factories that
 * produce them. inflate builds a new fragment_purchases tree and bind wraps an inflated one. Both
 * route through ViewDataBinding with the layout id, and the deprecated forms let a caller pass its
 * own component instead of DataBindingUtil's default.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elranor.tecmark.R;

/**
 * Holds the views of fragment_purchases: the purchase list under pull to refresh, and the text
 * shown when there are none.
 */
public abstract class FragmentPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefresh;

  @NonNull
  public final RecyclerView rvPurchases;

  @NonNull
  public final TextView txtNoPurchases;

  /**
   * Views arrive in field order; FragmentPurchasesBindingImpl passes slots 1, 2, 3, which here
   * matches layout order too.
   */
  protected FragmentPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout grpSwipeToRefresh,
      RecyclerView rvPurchases,
      TextView txtNoPurchases) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefresh = grpSwipeToRefresh;
    this.rvPurchases = rvPurchases;
    this.txtNoPurchases = txtNoPurchases;
  }

  @NonNull
  public static FragmentPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies
    // LayoutParams.
    return ViewDataBinding.<FragmentPurchasesBinding>inflateInternal(inflater, R.layout.fragment_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached and gets no LayoutParams from a parent.
    return ViewDataBinding.<FragmentPurchasesBinding>inflateInternal(inflater, R.layout.fragment_purchases, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_purchases tree and returns its binding through this
   * type.
   */
  public static FragmentPurchasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPurchasesBinding)bind(component, view, R.layout.fragment_purchases);
  }
}
