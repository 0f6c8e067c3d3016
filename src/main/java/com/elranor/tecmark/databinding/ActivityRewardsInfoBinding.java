/*
 * Gives typed access to four views of activity_rewards_info, including the ScrollView that is the
 * root of the tree, through final fields that the constructor sets once. The inflate overloads
 * create the tree from R.layout.activity_rewards_info, and bind wraps a tree already inflated.
 * Every shorter overload passes DataBindingUtil.getDefaultComponent() on to a longer one, which
 * calls the ViewDataBinding helper with this layout id.
 */
package com.elranor.tecmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

/**
 * Holds the views of activity_rewards_info: the program image, the reward information text and the
 * progress bar.
 */
public abstract class ActivityRewardsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProgramLogo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass fills this field from slot 0, so it is the same object as getRoot().
   */
  @NonNull
  public final ScrollView scrollRewardsInfo;

  @NonNull
  public final TextView txtRewardsInfo;

  /**
   * The parameters follow field-name order, which differs from the layout order of the slots that
   * supply them.
   */
  protected ActivityRewardsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProgramLogo,
      ProgressBar progressBar,
      ScrollView scrollRewardsInfo,
      TextView txtRewardsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProgramLogo = imgProgramLogo;
    this.progressBar = progressBar;
    this.scrollRewardsInfo = scrollRewardsInfo;
    this.txtRewardsInfo = txtRewardsInfo;
  }

  @NonNull
  public static ActivityRewardsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsInfoBinding>inflateInternal(inflater, R.layout.activity_rewards_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attachToRoot, the returned root stays unattached until the
    // caller adds it.
    return ViewDataBinding.<ActivityRewardsInfoBinding>inflateInternal(inflater, R.layout.activity_rewards_info, null, false, component);
  }

  public static ActivityRewardsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to activity_rewards_info.
    return (ActivityRewardsInfoBinding)bind(component, view, R.layout.activity_rewards_info);
  }
}
