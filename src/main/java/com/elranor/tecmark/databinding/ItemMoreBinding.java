/*
 * Typed access to one item_more row. The static factories hand the layout id to ViewDataBinding,
 * which builds the concrete subclass, and callers then reach the row, icon and title through the
 * final fields. Overloads without a component use DataBindingUtil's default, so every public entry
 * ends in inflateInternal or the library's bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

/**
 * Holds the views of item_more (one row of the More and social media lists) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class ItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtTitle;

  protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout grpItem, ImageView ivIcon, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpItem = grpItem;
    this.ivIcon = ivIcon;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout parameters are built for that
    // parent, but the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters written on the root element are not turned into
    // LayoutParams.
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, null, false, component);
  }

  /**
   * The view must be the root of a item_more layout.
   */
  public static ItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreBinding)bind(component, view, R.layout.item_more);
  }
}
