/*
 * Gives typed access to the three views of the fragment_rewards layout: a FrameLayout, a
 * SwipeRefreshLayout and a RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_rewards, and both bind overloads end in
 * the base class bind with the same id. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent(). FragmentRewardsBindingImpl finds the views and passes
 * them to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elranor.tecmark.R;

/**
 * Holds the views of fragment_rewards (the rewards list) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout grpRewards;

  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefresh;

  @NonNull
  public final RecyclerView rvRewards;

  /**
   * Assigns the views by position, so a subclass must pass the FrameLayout, then the
   * SwipeRefreshLayout, then the RecyclerView. _localFieldCount goes to the base class, and
   * FragmentRewardsBindingImpl passes 0.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout grpRewards, SwipeRefreshLayout grpSwipeToRefresh, RecyclerView rvRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpRewards = grpRewards;
    this.grpSwipeToRefresh = grpSwipeToRefresh;
    this.rvRewards = rvRewards;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is unattached and has no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  /**
   * The view must be the root of a fragment_rewards layout.
   */
  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
