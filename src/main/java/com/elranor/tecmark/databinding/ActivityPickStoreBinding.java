/*
 * Gives typed access to the three views of activity_pick_store through public final fields that
 * the constructor sets once. Callers get an instance from the inflate overloads, which build the
 * view tree from R.layout.activity_pick_store, or from bind, which wraps a tree already inflated.
 * Each shorter overload only adds DataBindingUtil.getDefaultComponent() and hands off to a longer
 * one, which calls the ViewDataBinding helper with this layout id.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

/**
 * Views of activity_pick_store: the group that receives one radio button per program, the continue
 * button and the progress bar. No bindable variables.
 */
public abstract class ActivityPickStoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RadioGroup grpStores;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Subclasses pass the views already cast to these types. The base constructor receives the
   * binding component, the root view and the count of observed fields.
   */
  protected ActivityPickStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      RadioGroup grpStores,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.grpStores = grpStores;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityPickStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickStoreBinding>inflateInternal(inflater, R.layout.activity_pick_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attachToRoot, the returned tree is not attached to anything,
    // so the caller must add binding.getRoot() to a container or set it as content.
    return ViewDataBinding.<ActivityPickStoreBinding>inflateInternal(inflater, R.layout.activity_pick_store, null, false, component);
  }

  public static ActivityPickStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to activity_pick_store.
    return (ActivityPickStoreBinding)bind(component, view, R.layout.activity_pick_store);
  }
}
