/*
 * Root singleton Dagger graph that combines Android injection support, AppModule and
 * ActivityModule. It is built with the Application and then injects TecmarkApp.
 */
package com.elranor.tecmark.di;

import android.app.Application;

import com.elranor.tecmark.TecmarkApp;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
    AndroidInjectionModule.class,
    AppModule.class,
    ActivityModule.class
})
public interface AppComponent {

  @Component.Builder
  interface Builder {

    /**
     * This call is required, because build() fails if the Application was never supplied.
     */
    @BindsInstance
    Builder application(Application application);

    AppComponent build();
  }

  void inject(TecmarkApp app);
}
