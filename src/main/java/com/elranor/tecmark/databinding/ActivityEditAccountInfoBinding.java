/*
 * Exposes twenty views of activity_edit_account_info as final fields. They are text inputs for
 * name, email, phone, address, city, state, zip, country and the day, month and year of birth;
 * four TextInputLayout fields for first name, last name, email and phone; a change password
 * button; an age gate TextView; a progress bar; and the root ScrollView. A subclass fills every
 * field once through the protected constructor. All inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.activity_edit_account_info, and both bind
 * overloads resolve to ViewDataBinding.bind with that id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of activity_edit_account_info (the edit account form) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class ActivityEditAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final TextInputEditText editAddress;

  @NonNull
  public final TextInputEditText editCity;

  @NonNull
  public final TextInputEditText editCountry;

  /**
   * The birth date is spread over three separate edit texts for day, month and year; this class
   * keeps them apart and does no combining.
   */
  @NonNull
  public final TextInputEditText editDayOfBirth;

  @NonNull
  public final TextInputEditText editEmailAddress;

  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText editLastName;

  @NonNull
  public final TextInputEditText editMonthOfBirth;

  @NonNull
  public final TextInputEditText editPhoneNumber;

  @NonNull
  public final TextInputEditText editState;

  @NonNull
  public final TextInputEditText editYearOfBirth;

  @NonNull
  public final TextInputEditText editZip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollEditAccount;

  /**
   * Only first name, last name, email and phone have TextInputLayout fields, so through this
   * binding a layout-level error or hint can be set only on those four inputs.
   */
  @NonNull
  public final TextInputLayout textInputEmailAddress;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextView tvAgeGateMessage;

  /**
   * Takes twenty view parameters in alphabetical order of field name, from btnChangePassword to
   * tvAgeGateMessage. A subclass must keep this order, because twelve of them share the
   * TextInputEditText type, so swapping two would still compile.
   */
  protected ActivityEditAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangePassword, TextInputEditText editAddress,
      TextInputEditText editCity, TextInputEditText editCountry, TextInputEditText editDayOfBirth,
      TextInputEditText editEmailAddress, TextInputEditText editFirstName,
      TextInputEditText editLastName, TextInputEditText editMonthOfBirth,
      TextInputEditText editPhoneNumber, TextInputEditText editState,
      TextInputEditText editYearOfBirth, TextInputEditText editZip, ProgressBar progressBar,
      ScrollView scrollEditAccount, TextInputLayout textInputEmailAddress,
      TextInputLayout textInputFirstName, TextInputLayout textInputLastName,
      TextInputLayout textInputPhone, TextView tvAgeGateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.editCountry = editCountry;
    this.editDayOfBirth = editDayOfBirth;
    this.editEmailAddress = editEmailAddress;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editMonthOfBirth = editMonthOfBirth;
    this.editPhoneNumber = editPhoneNumber;
    this.editState = editState;
    this.editYearOfBirth = editYearOfBirth;
    this.editZip = editZip;
    this.progressBar = progressBar;
    this.scrollEditAccount = scrollEditAccount;
    this.textInputEmailAddress = textInputEmailAddress;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputPhone = textInputPhone;
    this.tvAgeGateMessage = tvAgeGateMessage;
  }

  @NonNull
  public static ActivityEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload; attachToRoot
    // only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAccountInfoBinding>inflateInternal(inflater, R.layout.activity_edit_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityEditAccountInfoBinding>inflateInternal(inflater, R.layout.activity_edit_account_info, null, false, component);
  }

  /**
   * The view must be the root of a activity_edit_account_info layout.
   */
  public static ActivityEditAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on the view having been inflated from
    // activity_edit_account_info, the id passed along.
    return (ActivityEditAccountInfoBinding)bind(component, view, R.layout.activity_edit_account_info);
  }
}
