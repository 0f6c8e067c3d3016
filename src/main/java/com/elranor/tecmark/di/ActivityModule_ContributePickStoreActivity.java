/*
 * Declares the Dagger subcomponent that injects PickStoreActivity and contributes its factory to
 * the map keyed by activity class, so injection of a PickStoreActivity instance resolves to this
 * subcomponent.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.login.PickStoreActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Code Gen.
 */
@Module(subcomponents = ActivityModule_ContributePickStoreActivity.PickStoreActivitySubcomponent.class)
public abstract class ActivityModule_ContributePickStoreActivity {
  private ActivityModule_ContributePickStoreActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PickStoreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PickStoreActivitySubcomponent.Factory builder);

  /**
   * The subcomponent includes FragmentBuildersModule, so its bindings exist within this activity's
   * graph in addition to the parent's.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface PickStoreActivitySubcomponent extends AndroidInjector<PickStoreActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickStoreActivity> {}
  }
}
