/*
 * Registers MoreFragment: a subcomponent injects it, and that subcomponent's factory is filed
 * under MoreFragment.class.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.more.MoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMoreFragment {
  private FragmentBuildersModule_ContributeMoreFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject(MoreFragment) from AndroidInjector and can reach every binding of the parent
   * component.
   */
  @Subcomponent
  public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreFragment> {}
  }
}
