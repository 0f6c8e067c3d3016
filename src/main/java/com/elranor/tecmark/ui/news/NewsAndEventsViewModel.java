package com.elranor.tecmark.ui.news;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * View model of NewsAndEventsFragment. It holds no state: the screen has nothing to load.
 */
public class NewsAndEventsViewModel extends ViewModel {

    @Inject
    public NewsAndEventsViewModel() {
    }
}
