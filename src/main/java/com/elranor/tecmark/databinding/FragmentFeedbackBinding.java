/*
 * Gives typed, final access to the feedback form's views: the email, subject and description
 * fields with their TextInputLayout wrappers, the scroll container and a progress bar. Instances
 * come from inflate, where each overload ends in inflateInternal with R.layout.fragment_feedback,
 * or from bind on an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

import com.elranor.tecmark.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_feedback (the feedback form) and declares no bindable
 * variables. Each field is looked up once at inflation.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  /**
   * Each edit field belongs with the TextInputLayout of the same name, which the slot map places
   * right before it in the layout.
   */
  @NonNull
  public final TextInputEditText editDescription;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editSubject;

  /**
   * The scroll view is the layout root, the same view getRoot() returns.
   */
  @NonNull
  public final ScrollView grpScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputDescription;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputSubject;

  /**
   * Fields are passed in alphabetical order, and the Impl subclass maps each slot to the right
   * parameter.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editDescription, TextInputEditText editEmail, TextInputEditText editSubject,
      ScrollView grpScroll, ProgressBar progressBar, TextInputLayout textInputDescription,
      TextInputLayout textInputEmail, TextInputLayout textInputSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDescription = editDescription;
    this.editEmail = editEmail;
    this.editSubject = editSubject;
    this.grpScroll = grpScroll;
    this.progressBar = progressBar;
    this.textInputDescription = textInputDescription;
    this.textInputEmail = textInputEmail;
    this.textInputSubject = textInputSubject;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view its layout params, and attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; adding the returned root to a view hierarchy is left to the
    // caller.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  /**
   * The view must be the root of a fragment_feedback layout.
   */
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for the view.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
