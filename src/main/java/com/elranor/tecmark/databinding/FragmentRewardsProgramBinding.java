/*
 * Gives typed access to six views of the fragment_rewards_program layout: the continue button, the
 * code input and its layout, a progress bar and two text views. The fields are final and are set
 * once in the constructor, which FragmentRewardsProgramBindingImpl calls with views taken from its
 * mapBindings array. The four inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_rewards_program. The two bind overloads reach the base class bind with that
 * same id.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elranor.tecmark.R;

/**
 * Views of fragment_rewards_program: the program code field with its label and support hint. The
 * root ScrollView has no id and no field.
 */
public abstract class FragmentRewardsProgramBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText editCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputCode;

  @NonNull
  public final TextView txtCallSupport;

  @NonNull
  public final TextView txtEnterYourCode;

  /**
   * The views are assigned by position, so the subclass must pass them in this order.
   */
  protected FragmentRewardsProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, TextInputEditText editCode, ProgressBar progressBar,
      TextInputLayout textInputCode, TextView txtCallSupport, TextView txtEnterYourCode) {
    // _localFieldCount is the number of observed fields the base class tracks;
    // FragmentRewardsProgramBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.editCode = editCode;
    this.progressBar = progressBar;
    this.textInputCode = textInputCode;
    this.txtCallSupport = txtCallSupport;
    this.txtEnterYourCode = txtEnterYourCode;
  }

  @NonNull
  public static FragmentRewardsProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component would supply binding adapters, but this layout binds no expressions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsProgramBinding>inflateInternal(inflater, R.layout.fragment_rewards_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentRewardsProgramBinding>inflateInternal(inflater, R.layout.fragment_rewards_program, null, false, component);
  }

  /**
   * The view must be the root of a fragment_rewards_program layout.
   */
  public static FragmentRewardsProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_rewards_program, because the base
    // class creates the binding from that layout id.
    return (FragmentRewardsProgramBinding)bind(component, view, R.layout.fragment_rewards_program);
  }
}
