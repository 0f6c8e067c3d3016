/*
 * Shows the purchase history from PurchasesViewModel in a RecyclerView. The view model pushes a
 * full list, which builds a new PurchasesAdapter, and then pages and footer flags, which go to
 * that adapter; the scroll listener and swipe to refresh send requests back. One-shot events (the
 * no-internet snackbar, the error dialog and log-in navigation) are reset on the view model once
 * handled. The view model is fetched with the injected factory in onCreateView.
 */
package com.elranor.tecmark.ui.account.purchases;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentPurchasesBinding;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;

import javax.inject.Inject;

/**
 * Purchase history, page by page: the first page replaces the list, later pages are appended when
 * the list is scrolled to its end, and pull to refresh starts again from the first page.
 */
public class PurchasesFragment extends Fragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    FragmentPurchasesBinding binding;
    PurchasesViewModel purchasesViewModel;
    PurchasesAdapter purchasesAdapter;
    LinearLayoutManager layoutManager;

    public PurchasesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchases, container, false);
        // The view model is scoped to this fragment, so it outlives the fragment's view and keeps
        // its state when the view is rebuilt.
        purchasesViewModel = ViewModelProviders.of(this, viewModelFactory).get(PurchasesViewModel.class);

        layoutManager = new LinearLayoutManager(getContext());
        binding.rvPurchases.setLayoutManager(layoutManager);

        // Both calls need purchasesViewModel and layoutManager, so they must come after the lines
        // above.
        initSubscribers();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only the first, so the view model sees each return to this
        // screen.
        purchasesViewModel.onScreenResumed();
    }

    private void initListeners() {
        binding.grpSwipeToRefresh.setOnRefreshListener(() -> purchasesViewModel.onRefreshTriggered());

        // The next page is asked for once the last row shows, unless a page is loading or the
        // last page is in.
        binding.rvPurchases.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires many times per fling, so the isLoading check keeps it to one
                // request per page. With 20 rows the last index is 19, and once row 19 is visible
                // 19 >= 19 holds; a showing footer adds one to the count, so then the footer row
                // itself must come into view.
                if (!purchasesViewModel.isLoading() && !purchasesViewModel.isLastPage()
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    purchasesViewModel.onLoadMoreItems();
                }
            }
        });
    }

    private void initSubscribers() {
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed and
        // the next onCreateView registers a new set.
        purchasesViewModel.getListOfPurchases().observe(getViewLifecycleOwner(), purchases -> {
            if (purchases != null) {
                // A null flag counts as false.
                boolean isPointBased = Boolean.TRUE.equals(purchasesViewModel.isPointBased().getValue());
                // Each full list builds a fresh adapter, which drops the old rows and any footer,
                // as starting again from the first page needs.
                purchasesAdapter = new PurchasesAdapter(getContext(), purchases, isPointBased);
                binding.rvPurchases.setAdapter(purchasesAdapter);
            }
        });

        purchasesViewModel.getPageOfPurchases().observe(getViewLifecycleOwner(), page -> {
            // A page that arrives before any full list has no adapter to go to and is dropped.
            if (page != null && purchasesAdapter != null) {
                purchasesAdapter.addPage(page);
            }
        });

        purchasesViewModel.getShouldAddLoadingFooter().observe(getViewLifecycleOwner(), shouldAdd -> {
            if (purchasesAdapter != null) {
                // Null is read as no footer.
                purchasesAdapter.setLoadingFooter(shouldAdd != null && shouldAdd);
            }
        });

        purchasesViewModel.getNoPurchasesTextVisibility().observe(getViewLifecycleOwner(), visible ->
                binding.txtNoPurchases.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE));

        purchasesViewModel.isRefreshing().observe(getViewLifecycleOwner(), refreshing ->
                binding.grpSwipeToRefresh.setRefreshing(refreshing != null && refreshing));

        purchasesViewModel.getShouldShowNoInternetError().observe(getViewLifecycleOwner(), shouldShow -> {
            if (shouldShow != null && shouldShow) {
                Snackbar.make(binding.grpSwipeToRefresh, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                // Reset to false so each event shows the snackbar only once.
                purchasesViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        purchasesViewModel.getServerErrorMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(getContext(), R.string.error, message, null).show();
                // Cleared so a re-attached observer does not show the same dialog again.
                purchasesViewModel.getServerErrorMessage().setValue(null);
            }
        });

        purchasesViewModel.getShouldNavigateToLoginScreen().observe(getViewLifecycleOwner(), shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // The flag is cleared before leaving; NEW_TASK with CLEAR_TASK ends the current
                // task, so Back cannot return to this screen.
                purchasesViewModel.getShouldNavigateToLoginScreen().setValue(false);
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
