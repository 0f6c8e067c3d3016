/*
 * Provides the Dagger subcomponent and class-keyed factory binding for TermsAndConditionsActivity,
 * so an instance of that class can be injected through the shared injector map.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.signup.TermsAndConditionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Code Gen.
 */
@Module(subcomponents = ActivityModule_ContributeTermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTermsAndConditionsActivity {
  private ActivityModule_ContributeTermsAndConditionsActivity() {}

  /**
   * Binding into a map keyed by class allows one dispatcher to serve every activity; the entry is
   * consulted only for instances whose runtime class is TermsAndConditionsActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TermsAndConditionsActivitySubcomponent extends AndroidInjector<TermsAndConditionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsActivity> {}
  }
}
