/*
 * Exposes the account screen's tab strip and view pager as final fields, and offers inflate and
 * bind entry points for the fragment_account layout. Every inflate overload ends in
 * inflateInternal with that layout id. The two overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and bind does the same for a view that is already
 * inflated.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;
import com.elranor.tecmark.ui.views.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_account (the account tabs and their pager) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout grpTabs;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * The int goes straight to the base class as the count of observed fields; the Impl subclass
   * passes 0.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout grpTabs, CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpTabs = grpTabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params, and attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so adding the returned root to a view hierarchy is left to the
    // caller.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * The view must be the root of a fragment_account layout.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded as given, and the result is cast to this layout's binding type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
