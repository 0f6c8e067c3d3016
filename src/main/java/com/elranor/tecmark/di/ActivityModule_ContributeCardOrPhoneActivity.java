/*
 * Supplies the Dagger subcomponent and the injector-factory map entry for CardOrPhoneActivity, so
 * an injection request for that activity goes to a subcomponent created for that instance.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.cardorphone.CardOrPhoneActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Code Gen.
 */
@Module(subcomponents = ActivityModule_ContributeCardOrPhoneActivity.CardOrPhoneActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCardOrPhoneActivity {
  private ActivityModule_ContributeCardOrPhoneActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CardOrPhoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardOrPhoneActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent adds no bindings of its own and resolves
   * everything from its parent component.
   */
  @Subcomponent
  public interface CardOrPhoneActivitySubcomponent extends AndroidInjector<CardOrPhoneActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardOrPhoneActivity> {}
  }
}
