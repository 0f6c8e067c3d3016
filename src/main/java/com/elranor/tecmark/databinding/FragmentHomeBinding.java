/*
 * Declares the typed view fields of the fragment_home layout and the static methods that inflate
 * that layout or attach to one already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home, which builds the concrete
 * subclass. That subclass hands the found views to the protected constructor, which stores them
 * once in the final fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elranor.tecmark.R;

/**
 * Holds the views of fragment_home (the classic home screen: greeting, points, program name, logo, the white-label block and the expandable member barcode) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpBarcodeHome;

  @NonNull
  public final LinearLayout grpBarcodeNotExpanded;

  @NonNull
  public final LinearLayout grpCodeContainer;

  /**
   * Root of the layout: the concrete subclass fills this field from slot 0, which is the inflated
   * root itself.
   */
  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefresh;

  @NonNull
  public final LinearLayout grpUserStatus;

  @NonNull
  public final LinearLayout grpWhiteLabelHome;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgWhiteLabelImage;

  @NonNull
  public final TextView txtExpandLabel;

  @NonNull
  public final TextView txtHiMessage;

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

  @NonNull
  public final TextView txtWhiteLabelBold;

  @NonNull
  public final TextView txtWhiteLabelRegular;

  /**
   * Views are matched by position, not by type. The eighteen views arrive in alphabetical field
   * order, and since many share a type, swapping two TextView arguments would compile and store
   * the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout grpBarcodeHome, LinearLayout grpBarcodeNotExpanded,
      LinearLayout grpCodeContainer, SwipeRefreshLayout grpSwipeToRefresh,
      LinearLayout grpUserStatus, LinearLayout grpWhiteLabelHome, ImageView imgArrow,
      ImageView imgLogo, ImageView imgWhiteLabelImage, TextView txtExpandLabel,
      TextView txtHiMessage, TextView txtLoyaltyIdLabel, TextView txtLoyaltyIdOne,
      TextView txtLoyaltyIdTwo, TextView txtPoints, TextView txtStoreName,
      TextView txtWhiteLabelBold, TextView txtWhiteLabelRegular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpBarcodeHome = grpBarcodeHome;
    this.grpBarcodeNotExpanded = grpBarcodeNotExpanded;
    this.grpCodeContainer = grpCodeContainer;
    this.grpSwipeToRefresh = grpSwipeToRefresh;
    this.grpUserStatus = grpUserStatus;
    this.grpWhiteLabelHome = grpWhiteLabelHome;
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.imgWhiteLabelImage = imgWhiteLabelImage;
    this.txtExpandLabel = txtExpandLabel;
    this.txtHiMessage = txtHiMessage;
    this.txtLoyaltyIdLabel = txtLoyaltyIdLabel;
    this.txtLoyaltyIdOne = txtLoyaltyIdOne;
    this.txtLoyaltyIdTwo = txtLoyaltyIdTwo;
    this.txtPoints = txtPoints;
    this.txtStoreName = txtStoreName;
    this.txtWhiteLabelBold = txtWhiteLabelBold;
    this.txtWhiteLabelRegular = txtWhiteLabelRegular;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the new root; with true
   * the root is also added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so inflateInternal inflates fragment_home and returns its binding, typed
   * through the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the new root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is bound against R.layout.fragment_home and the result is cast to this type.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
