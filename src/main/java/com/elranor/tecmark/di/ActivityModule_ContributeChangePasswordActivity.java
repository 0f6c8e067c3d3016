/*
 * Registers ChangePasswordActivity with Dagger Android. The Factory binding goes into a map keyed
 * by ChangePasswordActivity.class. When injection is requested for such an instance, the factory
 * builds a subcomponent bound to it, and that subcomponent fills the activity's injected members.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.account.changepass.ChangePasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Code Gen.
 */
@Module(subcomponents = ActivityModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityModule_ContributeChangePasswordActivity {
  private ActivityModule_ContributeChangePasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordActivitySubcomponent.Factory builder);

  /**
   * Installs FragmentBuildersModule in this subcomponent, so its bindings are visible only within
   * this activity's graph and the graphs below it.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordActivity> {}
  }
}
