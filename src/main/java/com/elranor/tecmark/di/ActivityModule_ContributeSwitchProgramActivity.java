/*
 * Registers SwitchProgramActivity with Dagger Android. Its subcomponent factory is stored in the
 * class-keyed injector map, and the subcomponent it creates injects that instance using both
 * parent bindings and FragmentBuildersModule.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.account.switchprogram.SwitchProgramActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Code Gen.
 */
@Module(subcomponents = ActivityModule_ContributeSwitchProgramActivity.SwitchProgramActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSwitchProgramActivity {
  private ActivityModule_ContributeSwitchProgramActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SwitchProgramActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwitchProgramActivitySubcomponent.Factory builder);

  /**
   * Installing FragmentBuildersModule here limits its bindings to this activity's graph; they are
   * not shared with sibling activity subcomponents.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface SwitchProgramActivitySubcomponent extends AndroidInjector<SwitchProgramActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwitchProgramActivity> {}
  }
}
