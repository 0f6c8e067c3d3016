/*
 * Registers StoresMapFragment with Dagger Android, filing its subcomponent's factory under
 * StoresMapFragment.class.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.stores.StoresMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeStoresMapFragment.StoresMapFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStoresMapFragment {
  private FragmentBuildersModule_ContributeStoresMapFragment() {}

  /**
   * StoresMapFragment and StoresListFragment share a package but keep separate keys and separate
   * subcomponents.
   */
  @Binds
  @IntoMap
  @ClassKey(StoresMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoresMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoresMapFragmentSubcomponent extends AndroidInjector<StoresMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoresMapFragment> {}
  }
}
