/*
 * Makes AccountInfoFragment injectable: the subcomponent below injects it, and its factory is
 * placed in a map keyed by the fragment's class.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.account.info.AccountInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAccountFragment.AccountInfoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAccountFragment {
  /**
   * The private constructor stops instantiation; Dagger uses only the abstract declarations.
   */
  private FragmentBuildersModule_ContributeAccountFragment() {}

  /**
   * The key must be AccountInfoFragment exactly. A second binding with the same key anywhere in
   * the graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountInfoFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent exposing inject(CardOrPhoneFragment); as a subcomponent it can use every binding
   * of the parent component that installs this module.
   */
  @Subcomponent
  public interface AccountInfoFragmentSubcomponent extends AndroidInjector<AccountInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountInfoFragment> {}
  }
}
