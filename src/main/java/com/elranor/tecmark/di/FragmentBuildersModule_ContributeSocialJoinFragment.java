/*
 * Registers SocialJoinFragment: a subcomponent injects it, and its factory is bound into the map
 * under SocialJoinFragment.class.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.signup.social.SocialJoinFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeSocialJoinFragment.SocialJoinFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSocialJoinFragment {
  private FragmentBuildersModule_ContributeSocialJoinFragment() {}

  /**
   * The lookup key is the fragment's class, so a fragment whose class matches no key has no
   * injector factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SocialJoinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocialJoinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SocialJoinFragmentSubcomponent extends AndroidInjector<SocialJoinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialJoinFragment> {}
  }
}
