package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

/**
 * Views of fragment_pick_store: the radio group that receives one item_pick_store button per
 * program, and Continue. The root ScrollView has no id and no field.
 */
public abstract class FragmentPickStoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RadioGroup grpStores;

  /**
   * The views are assigned by position, so the subclass must pass them in this order.
   */
  protected FragmentPickStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, RadioGroup grpStores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.grpStores = grpStores;
  }

  @NonNull
  public static FragmentPickStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickStoreBinding>inflateInternal(inflater, R.layout.fragment_pick_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPickStoreBinding>inflateInternal(inflater, R.layout.fragment_pick_store, null, false, component);
  }

  /**
   * The view must be the root of a fragment_pick_store layout.
   */
  public static FragmentPickStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPickStoreBinding)bind(component, view, R.layout.fragment_pick_store);
  }
}
