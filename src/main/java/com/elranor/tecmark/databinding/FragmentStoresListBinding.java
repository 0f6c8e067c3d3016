/*
 * Typed handle on the store list screen's three views. The static inflate and bind factories all
 * pass the layout id fragment_stores_list to ViewDataBinding, which builds the concrete subclass,
 * and callers then reach the views through the final fields. Overloads without a component fill in
 * DataBindingUtil's default component, so each public entry point ends in inflateInternal or the
 * library's bind.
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
 * Holds the views of fragment_stores_list: the store list under pull to refresh, and the text shown
 * when there are none.
 */
public abstract class FragmentStoresListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefresh;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final TextView txtNoStores;

  protected FragmentStoresListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout grpSwipeToRefresh,
      RecyclerView rvStores,
      TextView txtNoStores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefresh = grpSwipeToRefresh;
    this.rvStores = rvStores;
    this.txtNoStores = txtNoStores;
  }

  @NonNull
  public static FragmentStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form. When attachToRoot is true, the inflated root is added
    // to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoresListBinding>inflateInternal(inflater, R.layout.fragment_stores_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root's layout parameters are not built for any
    // container. The caller must add the root view itself.
    return ViewDataBinding.<FragmentStoresListBinding>inflateInternal(inflater, R.layout.fragment_stores_list, null, false, component);
  }

  public static FragmentStoresListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoresListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_stores_list.
    return (FragmentStoresListBinding)bind(component, view, R.layout.fragment_stores_list);
  }
}
