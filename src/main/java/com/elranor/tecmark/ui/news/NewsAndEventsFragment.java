/*
 * Inflates the news and events layout and gets its view model through the injected factory. The
 * fragment binds no data and sets no listeners, so the screen shows only what the layout itself
 * holds.
 */
package com.elranor.tecmark.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentNewsAndEventsBinding;
import com.elranor.tecmark.di.Injectable;

import javax.inject.Inject;

/**
 * News and events screen. Dagger and the binding mapper know it, but no menu or screen opens it.
 */
public class NewsAndEventsFragment extends Fragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    FragmentNewsAndEventsBinding binding;
    NewsAndEventsViewModel newsAndEventsViewModel;

    public NewsAndEventsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_and_events, container, false);
        // Scoped to this fragment, so the same instance survives a configuration change. It needs
        // viewModelFactory to have been injected already.
        newsAndEventsViewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsAndEventsViewModel.class);
        return binding.getRoot();
    }
}
