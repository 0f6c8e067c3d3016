/*
 * Wires AddProgramActivity into Dagger Android. The nested subcomponent performs the injection,
 * and its factory is placed in the injector map under the activity's class, so a dispatching
 * injector can find it from an instance's runtime class.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.account.addprogram.AddProgramActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Code Gen.
 */
@Module(subcomponents = ActivityModule_ContributeAddProgramActivity.AddProgramActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddProgramActivity {
  private ActivityModule_ContributeAddProgramActivity() {}

  /**
   * The key must be exactly AddProgramActivity.class, because lookup uses the concrete class and a
   * subclass would not match.
   */
  @Binds
  @IntoMap
  @ClassKey(AddProgramActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddProgramActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface AddProgramActivitySubcomponent extends AndroidInjector<AddProgramActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddProgramActivity> {}
  }
}
