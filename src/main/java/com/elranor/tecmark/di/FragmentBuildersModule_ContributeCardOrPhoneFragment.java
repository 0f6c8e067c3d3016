/*
 * Makes CardOrPhoneFragment injectable through Dagger Android by pairing a subcomponent with a
 * class-keyed map entry for its factory.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.cardorphone.CardOrPhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCardOrPhoneFragment.CardOrPhoneFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCardOrPhoneFragment {
  private FragmentBuildersModule_ContributeCardOrPhoneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CardOrPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardOrPhoneFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CardOrPhoneFragmentSubcomponent extends AndroidInjector<CardOrPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardOrPhoneFragment> {}
  }
}
