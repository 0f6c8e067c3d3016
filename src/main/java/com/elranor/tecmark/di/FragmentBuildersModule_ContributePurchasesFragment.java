/*
 * Registers PurchasesFragment with Dagger Android: its subcomponent's factory goes into the
 * injector map under PurchasesFragment.class.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.account.purchases.PurchasesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePurchasesFragment.PurchasesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePurchasesFragment {
  private FragmentBuildersModule_ContributePurchasesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PurchasesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchasesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PurchasesFragmentSubcomponent extends AndroidInjector<PurchasesFragment> {
    /**
     * Its create(instance) returns an injector for one PurchasesFragment, and the map entry above
     * hands that injector out.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchasesFragment> {}
  }
}
