/*
 * Declares the typed view fields of the offers screen and the static ways to get an instance:
 * inflate a fresh fragment_my_offers tree, or bind to one already inflated. Every path ends in
 * ViewDataBinding with this layout id, which returns the concrete binding through this abstract
 * type. The fields are final and set only in the constructor, so a binding always points at the
 * views of the tree it was made from.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elranor.tecmark.R;

/**
 * Holds the views of fragment_my_offers (the offers list, with its empty text and instant-rewards banner) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class FragmentMyOffersBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefresh;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView txtBottomBanner;

  @NonNull
  public final TextView txtNoOffers;

  /**
   * Parameters follow field name order, so FragmentMyOffersBindingImpl passes slots 1, 2, 4, 3:
   * txtBottomBanner comes before txtNoOffers, although the banner sits later in the layout.
   */
  protected FragmentMyOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout grpSwipeToRefresh, RecyclerView rvOffers, TextView txtBottomBanner,
      TextView txtNoOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSwipeToRefresh = grpSwipeToRefresh;
    this.rvOffers = rvOffers;
    this.txtBottomBanner = txtBottomBanner;
    this.txtNoOffers = txtNoOffers;
  }

  @NonNull
  public static FragmentMyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOffersBinding>inflateInternal(inflater, R.layout.fragment_my_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result comes back detached and its root gets no LayoutParams from a
    // container.
    return ViewDataBinding.<FragmentMyOffersBinding>inflateInternal(inflater, R.layout.fragment_my_offers, null, false, component);
  }

  /**
   * The view must be the root of a fragment_my_offers layout.
   */
  public static FragmentMyOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Ends in ViewDataBinding.bind with this layout id; the cast relies on that id matching the
    // view.
    return (FragmentMyOffersBinding)bind(component, view, R.layout.fragment_my_offers);
  }
}
