/*
 * Connects RewardsFragment to a subcomponent and files that subcomponent's factory in the
 * class-keyed injector map.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.rewards.RewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRewardsFragment {
  private FragmentBuildersModule_ContributeRewardsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RewardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RewardsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for RewardsFragment; it gets inject(RewardsFragment) from AndroidInjector and can
   * use every binding of its parent.
   */
  @Subcomponent
  public interface RewardsFragmentSubcomponent extends AndroidInjector<RewardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RewardsFragment> {}
  }
}
