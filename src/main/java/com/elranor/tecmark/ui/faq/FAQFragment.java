/*
 * Screen that lists FAQ entries as expandable items, with pull-to-refresh and a logo. onCreateView
 * binds the layout, gets the view model and subscribes to its LiveData; onViewCreated then asks
 * the view model to load, so results reach observers that are already registered. One-shot signals
 * (login navigation, the no-internet snackbar, the server error dialog) are reset by their
 * observer after handling, so they don't fire again when the view is recreated. Tapping an item
 * toggles its answer and collapses any other open item.
 */
package com.elranor.tecmark.ui.faq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentFaqBinding;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.util.images.ImageLoader;

import javax.inject.Inject;

public class FAQFragment extends Fragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    FAQViewModel faqViewModel;

    @Inject
    ImageLoader imageLoader;

    FragmentFaqBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false);
        faqViewModel = ViewModelProviders.of(this, viewModelFactory).get(FAQViewModel.class);

        // Needed for onCreateOptionsMenu to be called, where the menu is cleared.
        setHasOptionsMenu(true);

        initListeners();
        initSubscribers();

        return binding.getRoot();
    }

    private void initListeners() {
        // Pull-to-refresh reloads through the view model, which turns the spinner on and off via
        // isRefreshing.
        binding.grpSwipeToRefresh.setOnRefreshListener(() -> {
            faqViewModel.onRefreshTriggered();
        });
    }

    private void initSubscribers() {
        faqViewModel.getLogoUrl().observe(getViewLifecycleOwner(), (logoUrl) -> {
            imageLoader.load(logoUrl, binding.imgLogo, R.drawable.logo);
        });

        faqViewModel.getShouldNavigateToLoginScreen().observe(getViewLifecycleOwner(), (shouldShowLogin -> {
            if (shouldShowLogin != null && shouldShowLogin) {
                // NEW_TASK combined with CLEAR_TASK discards the activities in the current task,
                // so the login screen becomes the only one.
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Reset after handling. Otherwise a new view subscribing to the same LiveData
                // would receive true again and relaunch login.
                faqViewModel.getShouldNavigateToLoginScreen().setValue(false);
            }
        }));

        faqViewModel.getShouldShowNoInternetError().observe(getViewLifecycleOwner(), (shouldShowError -> {
            if (shouldShowError != null && shouldShowError) {
                Snackbar.make(binding.grpSwipeToRefresh, R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                        .show();
                faqViewModel.getShouldShowNoInternetError().setValue(false);
            }
        }));

        faqViewModel.getServerErrorMessage().observe(getViewLifecycleOwner(), (message -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(getContext(),
                        R.string.error,
                        message,
                        null)
                        .show();
                // Cleared so the dialog isn't shown again on resubscribe; the observer skips null
                // and empty strings.
                faqViewModel.getServerErrorMessage().setValue(null);
            }
        }));

        faqViewModel.getIsRefreshing().observe(getViewLifecycleOwner(), (isRefreshing -> {
            // A null value is treated as not refreshing.
            if (isRefreshing != null) {
                binding.grpSwipeToRefresh.setRefreshing(isRefreshing);
            } else {
                binding.grpSwipeToRefresh.setRefreshing(false);
            }
        }));

        faqViewModel.getNoFAQItemsLabelVisibility().observe(getViewLifecycleOwner(), (isVisible) -> {
            if (isVisible != null) {
                binding.txtNoFaq.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                binding.grpFaqItems.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            }
        });

        // Rebuilds the list from scratch on every emission. All existing item views are removed,
        // and one item_faq view is inflated per entry, with its question and answer text set and a
        // click listener bound to that item view.
        faqViewModel.getFaqList().observe(getViewLifecycleOwner(), (faqItems) -> {
            binding.grpFaqItems.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (faqItems != null) {
                for (int i = 0; i < faqItems.size(); i++) {

                    View faqItemView = null;

                    if (inflater != null) {
                        faqItemView = inflater.inflate(R.layout.item_faq, binding.grpFaqItems, false);

                        FrameLayout grpContainer = faqItemView.findViewById(R.id.grp_container);
                        grpContainer.setOnClickListener(getFAQItemClickListener(faqItemView));
                    }

                    if (faqItemView != null) {
                        TextView txtExpandLabel = faqItemView.findViewById(R.id.txt_expand_label);
                        txtExpandLabel.setText(faqItems.get(i).getQuestion());

                        TextView txtContent = faqItemView.findViewById(R.id.txt_content);
                        txtContent.setText(faqItems.get(i).getAnswer());
                    }

                    binding.grpFaqItems.addView(faqItemView);
                }
            }

        });
    }

    private boolean isContentVisible(View contentView) {
        return contentView.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns a listener bound to one item view. On tap it removes itself from the container, so
     * further taps are ignored until the arrow animation ends. It then flips the answer's
     * visibility with a 350 ms scale animation and rotates the arrow: 180 degrees when the answer
     * is now visible, 0 when hidden. A fresh listener is reinstalled in the arrow animation's end
     * action.
     */
    private View.OnClickListener getFAQItemClickListener(View faqItemView) {
        return (view) -> {

            FrameLayout grpContainer = faqItemView.findViewById(R.id.grp_container);
            LinearLayout grpNotExpanded = faqItemView.findViewById(R.id.grp_faq_not_expanded);
            LinearLayout grpContent = faqItemView.findViewById(R.id.grp_content);
            ImageView imgArrow = faqItemView.findViewById(R.id.img_arrow);

            grpContainer.setOnClickListener(null);

            // The scale target is chosen before the visibility flip: a visible answer animates to
            // 0, and a hidden one to 1.
            grpContent.animate()
                    .scaleY(isContentVisible(grpContent) ? 0.0f : 1.0f)
                    .setDuration(350)
                    .start();

            if (isContentVisible(grpContent)) {
                grpContent.setVisibility(View.GONE);
            } else {
                grpContent.setVisibility(View.VISIBLE);
            }

            // This is read after the flip, so it uses the new state. For example, an answer that
            // was hidden is now visible and the arrow goes to 180.
            imgArrow.animate()
                    .rotation(isContentVisible(grpContent) ? 180.0f : 0.0f)
                    .setDuration(350)
                    .withEndAction(() -> {
                        grpContainer.setOnClickListener(getFAQItemClickListener(faqItemView));
                    })
                    .start();


            // Collapse every other expanded item
            for (int i = 0; i < binding.grpFaqItems.getChildCount(); i++) {
                View view1 = binding.grpFaqItems.getChildAt(i);
                // Only FrameLayout children are treated as items, and the tapped item is skipped.
                // Each other item whose answer is visible has it hidden and its arrow rotated back
                // to 0, with the same tap lock and listener reinstall as the tapped item.
                if (view1 instanceof FrameLayout) {
                    if (view1 != faqItemView) {

                        LinearLayout grpContent1 = view1.findViewById(R.id.grp_content);

                        if (isContentVisible(grpContent1)) {
                            FrameLayout grpContainer1 = view1.findViewById(R.id.grp_container);

                            ImageView imgArrow1 = view1.findViewById(R.id.img_arrow);

                            grpContainer1.setOnClickListener(null);

                            grpContent1.animate()
                                    .scaleY(0.0f)
                                    .setDuration(350)
                                    .start();

                            grpContent1.setVisibility(View.GONE);

                            imgArrow1.animate()
                                    .rotation(0.0f)
                                    .setDuration(350)
                                    .withEndAction(() -> {
                                        grpContainer1.setOnClickListener(getFAQItemClickListener(view1));
                                    })
                                    .start();

                        }

                    }
                }
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has registered every observer, and again each time the view is
        // recreated, so each new view triggers a fresh load.
        faqViewModel.onScreenReady();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removes all items from the menu while this screen is shown.
        menu.clear();
    }

}
