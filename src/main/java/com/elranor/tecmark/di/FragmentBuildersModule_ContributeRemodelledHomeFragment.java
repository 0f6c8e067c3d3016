/*
 * Makes HomeRemodelledFragment injectable. The module name follows the method
 * contributeRemodelledHomeFragment, while the key is HomeRemodelledFragment.class.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.home.HomeRemodelledFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRemodelledHomeFragment.HomeRemodelledFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRemodelledHomeFragment {
  private FragmentBuildersModule_ContributeRemodelledHomeFragment() {}

  /**
   * The ClassKey must name HomeRemodelledFragment itself. Keying it to HomeFragment would clash
   * with that fragment's own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeRemodelledFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeRemodelledFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeRemodelledFragmentSubcomponent extends AndroidInjector<HomeRemodelledFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeRemodelledFragment> {}
  }
}
