/*
 * Gives typed access to the tab bar and the container FrameLayout of fragment_stores through two
 * final fields set once by the protected constructor. A binding comes either from inflate, whose
 * overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_stores, or from bind on
 * an already inflated root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.tabs.TabLayout;

import com.elranor.tecmark.R;

/**
 * Holds the views of fragment_stores: the list and map tabs, and the container that shows the
 * chosen one.
 */
public abstract class FragmentStoresBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout grpStoresContainer;

  @NonNull
  public final TabLayout grpTabs;

  /**
   * Assigns by position, so a subclass must pass the container first and the tabs second.
   */
  protected FragmentStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout grpStoresContainer,
      TabLayout grpTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpStoresContainer = grpStoresContainer;
    this.grpTabs = grpTabs;
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoresBinding>inflateInternal(inflater, R.layout.fragment_stores, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and carries no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentStoresBinding>inflateInternal(inflater, R.layout.fragment_stores, null, false, component);
  }

  /**
   * The view must be the root of a fragment_stores layout, because the base class creates the
   * binding from that layout id and the overload below casts the result.
   */
  public static FragmentStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoresBinding)bind(component, view, R.layout.fragment_stores);
  }
}
