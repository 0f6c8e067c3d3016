/*
 * Gives typed access to six views of activity_switch_program through final fields that the
 * constructor sets once. Among them are two ProgressBar fields, the RadioGroup and the root
 * ScrollView. The inflate overloads build the tree from R.layout.activity_switch_program, and bind
 * wraps a tree already inflated. Each shorter overload only supplies
 * DataBindingUtil.getDefaultComponent() to a longer one, which calls the ViewDataBinding helper
 * with this layout id.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

/**
 * Holds the views of activity_switch_program (the switch program screen: the current program, the program choices and the add program row) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class ActivitySwitchProgramBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout grpAddProgram;

  @NonNull
  public final RadioGroup grpPrograms;

  /**
   * There are two ProgressBar fields. The subclass fills progressBar from progress_bar and
   * progressBarPrograms from progress_bar_programs, so each one refers to a different view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarPrograms;

  /**
   * The subclass fills this field from slot 0, so it is the same object as getRoot().
   */
  @NonNull
  public final ScrollView scrollPickProgram;

  @NonNull
  public final TextView txtProgramName;

  /**
   * Both ProgressBar parameters share a type, so passing them swapped would still compile and
   * would bind each field to the other's view.
   */
  protected ActivitySwitchProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout grpAddProgram, RadioGroup grpPrograms, ProgressBar progressBar,
      ProgressBar progressBarPrograms, ScrollView scrollPickProgram, TextView txtProgramName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpAddProgram = grpAddProgram;
    this.grpPrograms = grpPrograms;
    this.progressBar = progressBar;
    this.progressBarPrograms = progressBarPrograms;
    this.scrollPickProgram = scrollPickProgram;
    this.txtProgramName = txtProgramName;
  }

  @NonNull
  public static ActivitySwitchProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. With attachToRoot true, the new tree is also added
    // to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchProgramBinding>inflateInternal(inflater, R.layout.activity_switch_program, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchProgramBinding>inflateInternal(inflater, R.layout.activity_switch_program, null, false, component);
  }

  /**
   * The view must be the root of a activity_switch_program layout.
   */
  public static ActivitySwitchProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to activity_switch_program.
    return (ActivitySwitchProgramBinding)bind(component, view, R.layout.activity_switch_program);
  }
}
