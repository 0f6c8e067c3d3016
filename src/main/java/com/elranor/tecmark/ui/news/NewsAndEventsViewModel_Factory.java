package com.elranor.tecmark.ui.news;

import dagger.internal.Factory;

/**
 * Dagger factory for NewsAndEventsViewModel. It takes no inputs, so one shared instance of the
 * factory serves every request.
 */
public final class NewsAndEventsViewModel_Factory implements Factory<NewsAndEventsViewModel> {
  @Override
  public NewsAndEventsViewModel get() {
    return newInstance();
  }

  public static NewsAndEventsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsAndEventsViewModel newInstance() {
    return new NewsAndEventsViewModel();
  }

  private static final class InstanceHolder {
    private static final NewsAndEventsViewModel_Factory INSTANCE = new NewsAndEventsViewModel_Factory();
  }
}
