/*
 * Gives EditAccountInfoActivity its own Dagger subcomponent and adds that subcomponent's factory
 * to the class-keyed injector map, so the activity can be injected through the shared dispatching
 * mechanism.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.account.info.EditAccountInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Code Gen.
 */
@Module(subcomponents = ActivityModule_ContributeEditAccountInfoActivity.EditAccountInfoActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEditAccountInfoActivity {
  /**
   * The private constructor blocks instantiation, since Dagger only reads the abstract
   * declarations.
   */
  private ActivityModule_ContributeEditAccountInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditAccountInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAccountInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EditAccountInfoActivitySubcomponent extends AndroidInjector<EditAccountInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAccountInfoActivity> {}
  }
}
