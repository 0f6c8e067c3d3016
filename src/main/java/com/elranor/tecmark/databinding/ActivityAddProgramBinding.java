/*
 * Exposes the four views of activity_add_program as final fields, which a subclass supplies
 * through the protected constructor. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_add_program. Both bind overloads end in ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and those taking a component are marked deprecated.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.elranor.tecmark.R;

/**
 * Holds the views of activity_add_program: the program code input and the progress bar. The root
 * ScrollView is scrollAddProgram.
 */
public abstract class ActivityAddProgramBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editProgramCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollAddProgram;

  @NonNull
  public final TextInputLayout textInputProgramCode;

  protected ActivityAddProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editProgramCode,
      ProgressBar progressBar,
      ScrollView scrollAddProgram,
      TextInputLayout textInputProgramCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProgramCode = editProgramCode;
    this.progressBar = progressBar;
    this.scrollAddProgram = scrollAddProgram;
    this.textInputProgramCode = textInputProgramCode;
  }

  @NonNull
  public static ActivityAddProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProgramBinding>inflateInternal(inflater, R.layout.activity_add_program, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back unattached and
    // the root's layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityAddProgramBinding>inflateInternal(inflater, R.layout.activity_add_program, null, false, component);
  }

  /**
   * Expects the root view of an activity_add_program layout, because that layout id is what the
   * two-argument bind passes on; the result is cast to this type.
   */
  public static ActivityAddProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddProgramBinding)bind(component, view, R.layout.activity_add_program);
  }
}
