/*
 * Makes StoresListFragment injectable by pairing its subcomponent with a class-keyed entry in the
 * injector-factory map.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.stores.StoresListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeStoresListFragment.StoresListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStoresListFragment {
  private FragmentBuildersModule_ContributeStoresListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StoresListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoresListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoresListFragmentSubcomponent extends AndroidInjector<StoresListFragment> {
    /**
     * Its create(instance) builds the StoresListFragment subcomponent around a given fragment,
     * once per injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoresListFragment> {}
  }
}
