/*
 * Makes NewsAndEventsFragment injectable through Dagger Android by pairing its subcomponent with a
 * map entry keyed by NewsAndEventsFragment.class.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.news.NewsAndEventsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here lets the installing component provide its Factory, which the
 * binding below needs as its parameter.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNewsAndEventsFragment.NewsAndEventsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewsAndEventsFragment {
  private FragmentBuildersModule_ContributeNewsAndEventsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewsAndEventsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsAndEventsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewsAndEventsFragmentSubcomponent extends AndroidInjector<NewsAndEventsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsAndEventsFragment> {}
  }
}
