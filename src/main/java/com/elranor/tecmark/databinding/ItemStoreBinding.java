/*
 * Exposes the views of the item_store layout as final fields, together with the bindable store
 * variable, and gives the ways to obtain a binding. inflate builds the layout through
 * ViewDataBinding.inflateInternal, optionally inside a parent, while bind wraps a view that was
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * the deprecated overloads take the component explicitly. A concrete subclass must implement
 * setStore, which writes mStore, the value getStore later returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.Store;

public abstract class ItemStoreBinding extends ViewDataBinding {
  /**
   * View references are taken from the layout once, in the constructor, and being final they stay
   * the same for the life of the binding.
   */
  @NonNull
  public final LinearLayout grpAddress;

  @NonNull
  public final LinearLayout grpPhone;

  @NonNull
  public final LinearLayout grpPhoneAndWorkingHours;

  @NonNull
  public final LinearLayout grpTopRow;

  @NonNull
  public final LinearLayout grpWebPage;

  @NonNull
  public final ImageView imgItemStoreClock;

  @NonNull
  public final ImageView imgItemStoreLocation;

  @NonNull
  public final ImageView imgItemStorePhone;

  @NonNull
  public final ImageView imgItemStoreWebsite;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtWebPage;

  @NonNull
  public final TextView txtWorkTime;

  @NonNull
  public final View viewDivider;

  /**
   * The current store, written by the subclass's setStore; it stays null until one is set.
   */
  @Bindable
  protected Store mStore;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The views arrive
   * already located and are only stored.
   */
  protected ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout grpAddress, LinearLayout grpPhone, LinearLayout grpPhoneAndWorkingHours,
      LinearLayout grpTopRow, LinearLayout grpWebPage, ImageView imgItemStoreClock,
      ImageView imgItemStoreLocation, ImageView imgItemStorePhone, ImageView imgItemStoreWebsite,
      TextView txtAddress, TextView txtName, TextView txtPhone, TextView txtWebPage,
      TextView txtWorkTime, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpAddress = grpAddress;
    this.grpPhone = grpPhone;
    this.grpPhoneAndWorkingHours = grpPhoneAndWorkingHours;
    this.grpTopRow = grpTopRow;
    this.grpWebPage = grpWebPage;
    this.imgItemStoreClock = imgItemStoreClock;
    this.imgItemStoreLocation = imgItemStoreLocation;
    this.imgItemStorePhone = imgItemStorePhone;
    this.imgItemStoreWebsite = imgItemStoreWebsite;
    this.txtAddress = txtAddress;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtWebPage = txtWebPage;
    this.txtWorkTime = txtWorkTime;
    this.viewDivider = viewDivider;
  }

  public abstract void setStore(@Nullable Store store);

  @Nullable
  public Store getStore() {
    return mStore;
  }

  /**
   * When attachToRoot is false, the root, if given, only supplies layout parameters, and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the result gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_store. The cast assumes the view came from that
   * layout.
   */
  @NonNull
  public static ItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreBinding)bind(component, view, R.layout.item_store);
  }
}
