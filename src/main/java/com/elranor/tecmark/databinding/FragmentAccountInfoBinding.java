/*
 * Holds typed, non-null handles to the views of the account-info layout, so screen code reaches
 * each view as a field instead of looking it up by id. An instance comes from an inflate overload,
 * which builds the view tree from R.layout.fragment_account_info, or from bind, which wraps a tree
 * that is already inflated. Each overload without a component argument fetches the default binding
 * component and forwards to the deprecated overload that takes one. All fields are final and are
 * set once by the protected constructor, which a concrete subclass calls with views it has already
 * located.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elranor.tecmark.R;

public abstract class FragmentAccountInfoBinding extends ViewDataBinding {
  /**
   * Marked non-null, but the constructor stores whatever it receives without checking, so a
   * subclass must supply a real view for this field and for every other field.
   */
  @NonNull
  public final LinearLayout btnRewardsProgram;

  @NonNull
  public final LinearLayout grpBarcodeProfile;

  @NonNull
  public final LinearLayout grpDateOfBirth;

  @NonNull
  public final LinearLayout grpEmail;

  @NonNull
  public final LinearLayout grpEnrollmentDate;

  @NonNull
  public final LinearLayout grpFullName;

  @NonNull
  public final LinearLayout grpLogout;

  @NonNull
  public final LinearLayout grpMailingAddress;

  @NonNull
  public final LinearLayout grpPassword;

  @NonNull
  public final LinearLayout grpPhoneNumber;

  @NonNull
  public final ScrollView grpScroll;

  @NonNull
  public final SwipeRefreshLayout grpSwipeToRefresh;

  @NonNull
  public final ImageView imgAccInfoCalendar;

  @NonNull
  public final ImageView imgAccInfoDfb;

  @NonNull
  public final ImageView imgAccInfoEmail;

  @NonNull
  public final ImageView imgAccInfoLocation;

  @NonNull
  public final ImageView imgAccInfoName;

  @NonNull
  public final ImageView imgAccInfoPassword;

  @NonNull
  public final ImageView imgAccInfoPhone;

  @NonNull
  public final ImageView imgAccInfoSignOut;

  @NonNull
  public final ImageView imgAccInfoStores;

  @NonNull
  public final LinearLayout llAgeGateToggles;

  /**
   * The progressBar, switch and txt fields for Alcohol, Email, Text and Tobacco form four parallel
   * option sets, each with one ProgressBar, one Switch and one TextView. Adding or removing an
   * option means changing a field in each of the three groups and the matching constructor
   * parameters.
   */
  @NonNull
  public final ProgressBar progressBarAlcoholOption;

  @NonNull
  public final ProgressBar progressBarEmailOption;

  @NonNull
  public final ProgressBar progressBarTextOption;

  @NonNull
  public final ProgressBar progressBarTobaccoOption;

  @NonNull
  public final Switch switchAlcoholOption;

  @NonNull
  public final Switch switchEmailOption;

  @NonNull
  public final Switch switchTextOption;

  @NonNull
  public final Switch switchTobaccoOption;

  @NonNull
  public final TextView txtAlcoholOption;

  @NonNull
  public final TextView txtDateOfBirth;

  @NonNull
  public final TextView txtDateOfBirthValue;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailOption;

  @NonNull
  public final TextView txtEmailValue;

  @NonNull
  public final TextView txtEnrollmentDate;

  @NonNull
  public final TextView txtEnrollmentDateValue;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtFullNameValue;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtLoyaltyIdLabel;

  @NonNull
  public final TextView txtLoyaltyIdOne;

  @NonNull
  public final TextView txtLoyaltyIdTwo;

  @NonNull
  public final TextView txtMailingAddress;

  @NonNull
  public final TextView txtMailingAddressValue;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtPasswordValue;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPhoneNumberValue;

  @NonNull
  public final TextView txtRewardsProgram;

  @NonNull
  public final TextView txtTextOption;

  @NonNull
  public final TextView txtTobaccoOption;

  /**
   * Parameters are positional and follow alphabetical field-name order. Many share a type (ten
   * LinearLayouts, nine ImageViews and twenty-three TextViews in a row), so two views passed in
   * swapped order still compile but wire the wrong view to a field. For example, the first
   * LinearLayout always becomes btnRewardsProgram.
   */
  protected FragmentAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnRewardsProgram, LinearLayout grpBarcodeProfile, LinearLayout grpDateOfBirth,
      LinearLayout grpEmail, LinearLayout grpEnrollmentDate, LinearLayout grpFullName,
      LinearLayout grpLogout, LinearLayout grpMailingAddress, LinearLayout grpPassword,
      LinearLayout grpPhoneNumber, ScrollView grpScroll, SwipeRefreshLayout grpSwipeToRefresh,
      ImageView imgAccInfoCalendar, ImageView imgAccInfoDfb, ImageView imgAccInfoEmail,
      ImageView imgAccInfoLocation, ImageView imgAccInfoName, ImageView imgAccInfoPassword,
      ImageView imgAccInfoPhone, ImageView imgAccInfoSignOut, ImageView imgAccInfoStores,
      LinearLayout llAgeGateToggles, ProgressBar progressBarAlcoholOption,
      ProgressBar progressBarEmailOption, ProgressBar progressBarTextOption,
      ProgressBar progressBarTobaccoOption, Switch switchAlcoholOption, Switch switchEmailOption,
      Switch switchTextOption, Switch switchTobaccoOption, TextView txtAlcoholOption,
      TextView txtDateOfBirth, TextView txtDateOfBirthValue, TextView txtEmail,
      TextView txtEmailOption, TextView txtEmailValue, TextView txtEnrollmentDate,
      TextView txtEnrollmentDateValue, TextView txtFullName, TextView txtFullNameValue,
      TextView txtLogout, TextView txtLoyaltyIdLabel, TextView txtLoyaltyIdOne,
      TextView txtLoyaltyIdTwo, TextView txtMailingAddress, TextView txtMailingAddressValue,
      TextView txtPassword, TextView txtPasswordValue, TextView txtPhoneNumber,
      TextView txtPhoneNumberValue, TextView txtRewardsProgram, TextView txtTextOption,
      TextView txtTobaccoOption) {
    // _localFieldCount tells the base class how many observable local fields it keeps listener
    // slots for; a subclass that watches none passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRewardsProgram = btnRewardsProgram;
    this.grpBarcodeProfile = grpBarcodeProfile;
    this.grpDateOfBirth = grpDateOfBirth;
    this.grpEmail = grpEmail;
    this.grpEnrollmentDate = grpEnrollmentDate;
    this.grpFullName = grpFullName;
    this.grpLogout = grpLogout;
    this.grpMailingAddress = grpMailingAddress;
    this.grpPassword = grpPassword;
    this.grpPhoneNumber = grpPhoneNumber;
    this.grpScroll = grpScroll;
    this.grpSwipeToRefresh = grpSwipeToRefresh;
    this.imgAccInfoCalendar = imgAccInfoCalendar;
    this.imgAccInfoDfb = imgAccInfoDfb;
    this.imgAccInfoEmail = imgAccInfoEmail;
    this.imgAccInfoLocation = imgAccInfoLocation;
    this.imgAccInfoName = imgAccInfoName;
    this.imgAccInfoPassword = imgAccInfoPassword;
    this.imgAccInfoPhone = imgAccInfoPhone;
    this.imgAccInfoSignOut = imgAccInfoSignOut;
    this.imgAccInfoStores = imgAccInfoStores;
    this.llAgeGateToggles = llAgeGateToggles;
    this.progressBarAlcoholOption = progressBarAlcoholOption;
    this.progressBarEmailOption = progressBarEmailOption;
    this.progressBarTextOption = progressBarTextOption;
    this.progressBarTobaccoOption = progressBarTobaccoOption;
    this.switchAlcoholOption = switchAlcoholOption;
    this.switchEmailOption = switchEmailOption;
    this.switchTextOption = switchTextOption;
    this.switchTobaccoOption = switchTobaccoOption;
    this.txtAlcoholOption = txtAlcoholOption;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtDateOfBirthValue = txtDateOfBirthValue;
    this.txtEmail = txtEmail;
    this.txtEmailOption = txtEmailOption;
    this.txtEmailValue = txtEmailValue;
    this.txtEnrollmentDate = txtEnrollmentDate;
    this.txtEnrollmentDateValue = txtEnrollmentDateValue;
    this.txtFullName = txtFullName;
    this.txtFullNameValue = txtFullNameValue;
    this.txtLogout = txtLogout;
    this.txtLoyaltyIdLabel = txtLoyaltyIdLabel;
    this.txtLoyaltyIdOne = txtLoyaltyIdOne;
    this.txtLoyaltyIdTwo = txtLoyaltyIdTwo;
    this.txtMailingAddress = txtMailingAddress;
    this.txtMailingAddressValue = txtMailingAddressValue;
    this.txtPassword = txtPassword;
    this.txtPasswordValue = txtPasswordValue;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoneNumberValue = txtPhoneNumberValue;
    this.txtRewardsProgram = txtRewardsProgram;
    this.txtTextOption = txtTextOption;
    this.txtTobaccoOption = txtTobaccoOption;
  }

  /**
   * Uses the default component. root supplies layout parameters for the new tree, and attachToRoot
   * decides whether the tree is also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component explicitly; the three-argument inflate
   * ends here.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_account_info and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without parent-supplied layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout; view must be the root of that tree.
   */
  public static FragmentAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a plain ViewDataBinding. The cast throws ClassCastException if the
    // binding produced for the view belongs to another class.
    return (FragmentAccountInfoBinding)bind(component, view, R.layout.fragment_account_info);
  }
}
