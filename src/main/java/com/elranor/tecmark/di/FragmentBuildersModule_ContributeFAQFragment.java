/*
 * Gives FAQFragment a subcomponent and files that subcomponent's factory under FAQFragment.class
 * in the injector-factory map.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.faq.FAQFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFAQFragment.FAQFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFAQFragment {
  private FragmentBuildersModule_ContributeFAQFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FAQFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FAQFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FAQFragmentSubcomponent extends AndroidInjector<FAQFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FAQFragment> {}
  }
}
