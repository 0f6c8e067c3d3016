/*
 * Holds the twelve typed views of the remodelled home screen and the static ways to obtain them:
 * inflate creates a fresh fragment_remodelled_home tree, and bind wraps one already inflated.
 * Every path reaches ViewDataBinding with this layout id, which returns the concrete binding
 * through this abstract type; the non-deprecated forms supply DataBindingUtil's default component.
 * The fields are final, so each keeps the view it got at construction for the binding's whole
 * life.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elranor.tecmark.R;

/**
 * Holds the views of fragment_remodelled_home (the remodelled home screen: greeting, points, the barcode toggle and the advertisement list) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class FragmentRemodelledHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowBarCode;

  @NonNull
  public final LinearLayout grpBarcodeHome;

  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefresh;

  @NonNull
  public final LinearLayout grpUserStatus;

  @NonNull
  public final ImageView imgWhiteLabelImage;

  @NonNull
  public final RecyclerView rvAdvertisements;

  @NonNull
  public final TextView txtHiMessage;

  /**
   * This is slot 9, after the two loyalty id texts in the layout, though it comes first of the
   * three here by name.
   */
  @NonNull
  public final TextView txtLoyaltyIdLabel;

  @NonNull
  public final TextView txtLoyaltyIdOne;

  @NonNull
  public final TextView txtLoyaltyIdTwo;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtStoreName;

  /**
   * Parameters are in field name order, not layout order, so the subclass passes slots 5, 6, 10,
   * 1, 12, 11, 2, 9, 7, 8, 3, 4. A new view has to be added both here and at the same position in
   * that call.
   */
  protected FragmentRemodelledHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShowBarCode, LinearLayout grpBarcodeHome,
      SwipeRefreshLayout grpSwipeToRefresh, LinearLayout grpUserStatus,
      ImageView imgWhiteLabelImage, RecyclerView rvAdvertisements, TextView txtHiMessage,
      TextView txtLoyaltyIdLabel, TextView txtLoyaltyIdOne, TextView txtLoyaltyIdTwo,
      TextView txtPoints, TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowBarCode = btnShowBarCode;
    this.grpBarcodeHome = grpBarcodeHome;
    this.grpSwipeToRefresh = grpSwipeToRefresh;
    this.grpUserStatus = grpUserStatus;
    this.imgWhiteLabelImage = imgWhiteLabelImage;
    this.rvAdvertisements = rvAdvertisements;
    this.txtHiMessage = txtHiMessage;
    this.txtLoyaltyIdLabel = txtLoyaltyIdLabel;
    this.txtLoyaltyIdOne = txtLoyaltyIdOne;
    this.txtLoyaltyIdTwo = txtLoyaltyIdTwo;
    this.txtPoints = txtPoints;
    this.txtStoreName = txtStoreName;
  }

  @NonNull
  public static FragmentRemodelledHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemodelledHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for LayoutParams.
    return ViewDataBinding.<FragmentRemodelledHomeBinding>inflateInternal(inflater, R.layout.fragment_remodelled_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemodelledHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemodelledHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the tree comes back detached.
    return ViewDataBinding.<FragmentRemodelledHomeBinding>inflateInternal(inflater, R.layout.fragment_remodelled_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_remodelled_home layout.
   */
  public static FragmentRemodelledHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemodelledHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding having been made for fragment_remodelled_home.
    return (FragmentRemodelledHomeBinding)bind(component, view, R.layout.fragment_remodelled_home);
  }
}
