/*
 * Gives typed, non-null handles to the views of the value-picker dialog layout: two Buttons, a
 * FrameLayout header, a title TextView and a NumberPicker from the com.shawnlin.numberpicker
 * library. Instances come from inflate, which builds the tree from
 * R.layout.fragment_dialog_value_picker, or from bind on a tree already inflated. Overloads
 * without a component fetch the default one and forward to the deprecated overloads that take it.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class FragmentDialogValuePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout grpHeader;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are positional, in alphabetical field order, so btnCancel comes before btnOk.
   * Swapping the two Buttons still compiles but wires each field to the other view.
   */
  protected FragmentDialogValuePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOk, FrameLayout grpHeader,
      NumberPicker numberPicker, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.grpHeader = grpHeader;
    this.numberPicker = numberPicker;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentDialogValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogValuePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_value_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogValuePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_value_picker, null, false, component);
  }

  public static FragmentDialogValuePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogValuePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for the view is of another class.
    return (FragmentDialogValuePickerBinding)bind(component, view, R.layout.fragment_dialog_value_picker);
  }
}
