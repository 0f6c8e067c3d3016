/*
 * Gives SocialMediaFragment a subcomponent and binds that subcomponent's factory into the map of
 * injector factories by class.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.social.SocialMediaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSocialMediaFragment.SocialMediaFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSocialMediaFragment {
  /**
   * The private constructor blocks instantiation; only the abstract binding and the nested
   * subcomponent are used.
   */
  private FragmentBuildersModule_ContributeSocialMediaFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SocialMediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocialMediaFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SocialMediaFragmentSubcomponent extends AndroidInjector<SocialMediaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialMediaFragment> {}
  }
}
