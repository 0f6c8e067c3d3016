/*
 * Gives typed access to the item_advertisement layout, whose only named view is an image. It also
 * holds a bindable Advertisement that the concrete subclass turns into the image's visibility and
 * content. Callers set the advertisement through the abstract setter and read it back through the
 * getter. Construction goes through the inflate and bind factories, which pass the layout id and
 * an optional component to ViewDataBinding.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.Advertisement;

public abstract class ItemAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvertisement;

  /**
   * The last advertisement passed to the setter; null until one is set, or after null is passed.
   */
  @Bindable
  protected Advertisement mAdvertisement;

  protected ItemAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvertisement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertisement = ivAdvertisement;
  }

  /**
   * Implementations must store the value and schedule a rebind so the image reflects it.
   */
  public abstract void setAdvertisement(@Nullable Advertisement advertisement);

  @Nullable
  public Advertisement getAdvertisement() {
    return mAdvertisement;
  }

  @NonNull
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertisementBinding>inflateInternal(inflater, R.layout.item_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemAdvertisementBinding>inflateInternal(inflater, R.layout.item_advertisement, null, false, component);
  }

  public static ItemAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_advertisement root; the base result is cast to this type.
    return (ItemAdvertisementBinding)bind(component, view, R.layout.item_advertisement);
  }
}
