/*
 * Typed access to the map screen's views. Each static factory passes fragment_stores_map to
 * ViewDataBinding, which builds the concrete subclass and fills grpStoresMap and mapStores before
 * the caller sees the binding. Overloads without a component use DataBindingUtil's default, so
 * each entry style, inflate or bind, has a single path.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import com.elranor.tecmark.R;

/**
 * Holds the views of fragment_stores_map: the map of the stores inside the root FrameLayout
 * grpStoresMap.
 */
public abstract class FragmentStoresMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout grpStoresMap;

  /**
   * The MapView is held as a plain view; its lifecycle calls are left to whoever holds the
   * binding, and this class makes none of them.
   */
  @NonNull
  public final MapView mapStores;

  protected FragmentStoresMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout grpStoresMap,
      MapView mapStores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpStoresMap = grpStoresMap;
    this.mapStores = mapStores;
  }

  @NonNull
  public static FragmentStoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoresMapBinding>inflateInternal(inflater, R.layout.fragment_stores_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoresMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentStoresMapBinding>inflateInternal(inflater, R.layout.fragment_stores_map, null, false, component);
  }

  public static FragmentStoresMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoresMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_stores_map.
    return (FragmentStoresMapBinding)bind(component, view, R.layout.fragment_stores_map);
  }
}
