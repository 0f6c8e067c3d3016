/*
 * Gives MyOffersFragment a subcomponent and puts that subcomponent's factory in the class-keyed
 * map of injector factories.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.myoffers.MyOffersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMyOffersFragment.MyOffersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMyOffersFragment {
  private FragmentBuildersModule_ContributeMyOffersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyOffersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyOffersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyOffersFragmentSubcomponent extends AndroidInjector<MyOffersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyOffersFragment> {}
  }
}
