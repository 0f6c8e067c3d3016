/*
 * Typed entry point for the news and events layout: the inflate overloads create a new tree and
 * bind attaches to an existing one, all through ViewDataBinding with
 * R.layout.fragment_news_and_events. The non-deprecated forms fill in DataBindingUtil's default
 * component before delegating.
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

/**
 * Holds the root of fragment_news_and_events, which has no other views and no variables.
 */
public abstract class FragmentNewsAndEventsBinding extends ViewDataBinding {
  /**
   * There are no view parameters; the subclass passes only the component, the root and a local
   * field count of 0.
   */
  protected FragmentNewsAndEventsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsAndEventsBinding>inflateInternal(inflater, R.layout.fragment_news_and_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsAndEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must attach.
    return ViewDataBinding.<FragmentNewsAndEventsBinding>inflateInternal(inflater, R.layout.fragment_news_and_events, null, false, component);
  }

  public static FragmentNewsAndEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsAndEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(view) lands here; the cast assumes the view's binding was created for this layout.
    return (FragmentNewsAndEventsBinding)bind(component, view, R.layout.fragment_news_and_events);
  }
}
