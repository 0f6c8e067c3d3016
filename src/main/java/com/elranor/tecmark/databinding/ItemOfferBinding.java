/*
 * Base type that callers hold for an offer row. It exposes the seven views as final fields and the
 * current Offer through getOffer, while setOffer is left to the subclass that schedules the
 * rebind. The static factories pass item_offer to ViewDataBinding, which picks the concrete class,
 * so a caller inflates or binds here and then sets the offer.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.Offer;

/**
 * Views of item_offer plus one bindable Offer: the regular offer row, with its image,
 * its category on a coloured label, title, description, expiry and link button.
 */
public abstract class ItemOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEmbeddedUrl;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtExpiration;

  @NonNull
  public final TextView txtExtraDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Read by getOffer and written by the subclass's setOffer. It is null until an offer is set.
   */
  @Bindable
  protected Offer mOffer;

  protected ItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEmbeddedUrl, ImageView imgOffer, TextView txtCategory, TextView txtExpiration,
      TextView txtExtraDescription, TextView txtTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmbeddedUrl = btnEmbeddedUrl;
    this.imgOffer = imgOffer;
    this.txtCategory = txtCategory;
    this.txtExpiration = txtExpiration;
    this.txtExtraDescription = txtExtraDescription;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * getOffer returns mOffer, so an implementation has to store the value there for the getter to
   * see it. Null is accepted.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to the given parent during inflation.
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached.
    return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, null, false, component);
  }

  /**
   * The view must be the root of a item_offer layout.
   */
  public static ItemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through unchanged; the annotation allows it to be null.
    return (ItemOfferBinding)bind(component, view, R.layout.item_offer);
  }
}
