/*
 * Gives typed access to the single RecyclerView of fragment_social_media, which
 * FragmentSocialMediaBindingImpl takes from slot 0, the layout root. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_social_media, and the bind overloads
 * reach the base class bind with that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elranor.tecmark.R;

/**
 * Holds the views of fragment_social_media (the social media list) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class FragmentSocialMediaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSocialMedia;

  /**
   * FragmentSocialMediaBindingImpl passes 0 for _localFieldCount because nothing is observed.
   */
  protected FragmentSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSocialMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSocialMedia = rvSocialMedia;
  }

  @NonNull
  public static FragmentSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the list is added to root; either way root, when given, supplies its
    // layout parameters.
    return ViewDataBinding.<FragmentSocialMediaBinding>inflateInternal(inflater, R.layout.fragment_social_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialMediaBinding>inflateInternal(inflater, R.layout.fragment_social_media, null, false, component);
  }

  /**
   * The view must be the root of a fragment_social_media layout.
   */
  public static FragmentSocialMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_social_media, since the base class
    // picks the binding by that id.
    return (FragmentSocialMediaBinding)bind(component, view, R.layout.fragment_social_media);
  }
}
