/*
 * Registers RewardsInfoActivity with Dagger Android. A subcomponent is created for each injected
 * instance, and its factory is looked up in the class-keyed injector map.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.rewards.RewardsInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Code Gen.
 */
@Module(subcomponents = ActivityModule_ContributeRewardsInfoActivity.RewardsInfoActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRewardsInfoActivity {
  private ActivityModule_ContributeRewardsInfoActivity() {}

  /**
   * A second binding with the same class key anywhere in the graph makes Dagger reject the build
   * as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(RewardsInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RewardsInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RewardsInfoActivitySubcomponent extends AndroidInjector<RewardsInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardsInfoActivity> {}
  }
}
