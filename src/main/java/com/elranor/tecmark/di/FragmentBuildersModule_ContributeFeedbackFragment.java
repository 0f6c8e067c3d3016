/*
 * Registers FeedbackFragment with Dagger Android: its subcomponent factory is bound into the map
 * of injector factories under FeedbackFragment.class.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.feedback.FeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFeedbackFragment {
  private FragmentBuildersModule_ContributeFeedbackFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
  }
}
