/*
 * Gives typed access to the item_discount_instant layout: five text views, one of them named as an
 * embedded-url button, and a divider view. It also holds a bindable Offer for the concrete
 * subclass to bind into those views. Construction goes through inflate and bind factories that
 * pass the layout id and an optional component to ViewDataBinding; the component defaults to
 * DataBindingUtil's.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.Offer;

public abstract class ItemDiscountInstantBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so only TextView methods are available on it despite its name.
   */
  @NonNull
  public final TextView btnEmbeddedUrl;

  @NonNull
  public final TextView txtCategoryNoLabel;

  @NonNull
  public final TextView txtExpiration;

  @NonNull
  public final TextView txtExtraDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as a plain View, so only generic view properties can be set on it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The offer last passed to setOffer and returned by getOffer; null until one is set.
   */
  @Bindable
  protected Offer mOffer;

  protected ItemDiscountInstantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEmbeddedUrl, TextView txtCategoryNoLabel, TextView txtExpiration,
      TextView txtExtraDescription, TextView txtTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmbeddedUrl = btnEmbeddedUrl;
    this.txtCategoryNoLabel = txtCategoryNoLabel;
    this.txtExpiration = txtExpiration;
    this.txtExtraDescription = txtExtraDescription;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the offer and schedule a rebind so the views update.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static ItemDiscountInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountInstantBinding>inflateInternal(inflater, R.layout.item_discount_instant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountInstantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root to its container.
    return ViewDataBinding.<ItemDiscountInstantBinding>inflateInternal(inflater, R.layout.item_discount_instant, null, false, component);
  }

  public static ItemDiscountInstantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountInstantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_discount_instant; the base result is cast to this type.
    return (ItemDiscountInstantBinding)bind(component, view, R.layout.item_discount_instant);
  }
}
