/*
 * Enables Dagger injection of SocialSignUpActivity. The nested subcomponent is bound to one
 * activity instance, and the map entry under SocialSignUpActivity.class lets the dispatching
 * injector obtain that subcomponent's factory.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.signup.social.SocialSignUpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Code Gen.
 */
@Module(subcomponents = ActivityModule_ContributeSocialSignUpActivity.SocialSignUpActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSocialSignUpActivity {
  private ActivityModule_ContributeSocialSignUpActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SocialSignUpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocialSignUpActivitySubcomponent.Factory builder);

  /**
   * It declares no modules, so any dependency the activity requests must already be bound in a
   * parent component.
   */
  @Subcomponent
  public interface SocialSignUpActivitySubcomponent extends AndroidInjector<SocialSignUpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialSignUpActivity> {}
  }
}
