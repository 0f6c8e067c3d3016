/*
 * Builds the home screen. It inflates the data-bound layout, gets a fragment-scoped HomeViewModel
 * from the injected factory, then sets up white-label visibility, the pull-to-refresh and barcode
 * toggle listeners, and LiveData observers that put name, points, barcode number, program name,
 * logo and branding into the views. Observers for one-shot events (login or age-gate navigation,
 * the offline snackbar, the server error dialog) reset their LiveData after acting. Once the view
 * exists, the view model is told the screen is ready. The static expand and collapse methods
 * animate the barcode panel's height.
 */
package com.elranor.tecmark.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentHomeBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.account.info.EditAccountInfoActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.util.WlUtils;
import com.elranor.tecmark.util.images.ImageLoader;

import javax.inject.Inject;

public class HomeFragment extends Fragment implements Injectable {

    /**
     * Set by the members injector and read in onCreateView to build the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ImageLoader imageLoader;

    /**
     * Assigned in onCreateView; every listener and observer reaches the views through it, so none
     * of them can run before that.
     */
    FragmentHomeBinding binding;
    HomeViewModel homeViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // Scoped to this fragment, so the same HomeViewModel instance is returned as long as the
        // fragment exists.
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);

        initWhiteLabelViews();

        initListeners();

        initSubscribers();

        // Without this call onCreateOptionsMenu is not invoked and the menu would not be cleared.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers were registered in onCreateView, so whatever this load publishes reaches the
        // views.
        homeViewModel.onHomeScreenReady();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already in the menu, so no options show while this screen is visible.
        menu.clear();
    }

    private void initWhiteLabelViews() {
        // In white-label builds the branding group replaces the code container and logo; the
        // barcode and branding observers check this same flag later.
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            binding.grpCodeContainer.setVisibility(View.GONE);
            binding.imgLogo.setVisibility(View.GONE);
            binding.grpWhiteLabelHome.setVisibility(View.VISIBLE);
        }
    }

    private void initListeners() {
        binding.grpSwipeToRefresh.setOnRefreshListener(
                () -> homeViewModel.onRefreshTriggered()
        );

        binding.grpBarcodeNotExpanded.setOnClickListener(getGrpBarcodeClickListener());
    }

    /**
     * Returns a new listener each time. On a tap it detaches itself, and the arrow rotation's end
     * action installs a fresh one, so taps during the 350 ms animation are ignored.
     */
    private View.OnClickListener getGrpBarcodeClickListener() {
        return view -> {
            binding.grpBarcodeNotExpanded.setOnClickListener(null);

            // Visibility is read before expand or collapse runs, so a shown panel scales toward 0
            // and a hidden one toward 1.
            binding.grpBarcodeHome.animate().scaleY(isBarcodeVisible() ? 0f : 1f).setDuration(350L).start();

            // collapse keeps the panel VISIBLE until its last frame, while expand makes it VISIBLE
            // immediately.
            if (isBarcodeVisible()) {
                collapse(binding.grpBarcodeHome);
                binding.txtExpandLabel.setText(R.string.show_barcode);
            } else {
                expand(binding.grpBarcodeHome);
                binding.txtExpandLabel.setText(R.string.hide_barcode);
            }

            binding.imgArrow.animate().rotationBy(isBarcodeVisible() ? 180f : -180f)
                    .setDuration(350L).withEndAction(() -> {
                        binding.grpBarcodeNotExpanded.setOnClickListener(getGrpBarcodeClickListener());
                    }).start();
        };
    }

    private void initSubscribers() {
        // Tied to the view lifecycle owner, so each observer is dropped when the view is destroyed
        // and registered again with the next view.
        homeViewModel.getFirstName().observe(getViewLifecycleOwner(), (firstName) -> {
            // A null or empty name falls back to the plain greeting; the status group is shown in
            // both cases.
            if (firstName == null || firstName.length() == 0) {
                binding.txtHiMessage.setText(getString(R.string.hi));
            } else {
                firstName = User.capitalizeName(firstName);
                binding.txtHiMessage.setText(String.format(getString(R.string.hi_message), firstName));
            }

            binding.grpUserStatus.setVisibility(View.VISIBLE);
        });

        homeViewModel.getTotalPoints().observe(getViewLifecycleOwner(), (points) -> {
            // Null points hide the line instead of showing a formatted empty value.
            if (points == null) {
                binding.txtPoints.setVisibility(View.GONE);
            } else {
                binding.txtPoints.setVisibility(View.VISIBLE);

                binding.txtPoints.setText(String.format(getString(R.string.current_points), points));
            }
        });

        homeViewModel.getBarcodeNumber().observe(getViewLifecycleOwner(), (barcodeNumber) -> {
            // White-label builds hide the code container, so the barcode text is left unfilled.
            if (FlavorAppType.TYPE.isWhiteLabel()) {
                return;
            }

            // INVISIBLE rather than GONE keeps the container's space in the layout when there is
            // no number.
            binding.grpCodeContainer.setVisibility((barcodeNumber == null || barcodeNumber.length() == 0) ? View.INVISIBLE : View.VISIBLE);

            binding.txtLoyaltyIdOne.setText(String.format(getString(R.string.member_number_formatted), barcodeNumber));
            binding.txtLoyaltyIdTwo.setText(String.format(getString(R.string.member_number_formatted), barcodeNumber));
            binding.txtLoyaltyIdLabel.setText(String.format(getString(R.string.loyalty_id_label), barcodeNumber));
        });

        homeViewModel.getProgramName().observe(getViewLifecycleOwner(), (storeName) -> {
            binding.txtStoreName.setVisibility((storeName == null || storeName.length() == 0) ? View.INVISIBLE : View.VISIBLE);

            binding.txtStoreName.setText(storeName);
        });

        homeViewModel.getLogoUrl().observe(getViewLifecycleOwner(), (logoUrl) -> {
            // The placeholder drawable depends on whether the build ships a custom logo.
            imageLoader.load(logoUrl, binding.imgLogo,
                    WlUtils.hasCustomLogo() ? R.drawable.logo_custom : R.drawable.logo);
        });

        homeViewModel.getShouldNavigateToLoginScreen().observe(getViewLifecycleOwner(), (shouldNavigate) -> {
            // The flag may be null, so true is checked explicitly. After login starts, the flag is
            // set back to false, because LiveData gives its latest value to each new observer and
            // a recreated view would otherwise start login again.
            if (shouldNavigate != null && shouldNavigate) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the existing activity stack, so back
                // does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                homeViewModel.getShouldNavigateToLoginScreen().setValue(false);
            }
        });

        homeViewModel.getShouldNavigateToEditAccountScreen().observe(getViewLifecycleOwner(),
                (shouldNavigate) -> {
                    if (shouldNavigate != null && shouldNavigate) {
                        Intent intent = new Intent(getContext(), EditAccountInfoActivity.class);
                        // The request is started from the activity, so the result with this code
                        // goes to MainActivity. The flag is reset even when the host is not
                        // MainActivity.
                        intent.putExtra("extra_is_age_gate", true);
                        if (getActivity() instanceof MainActivity) {
                            getActivity().startActivityForResult(intent, EditAccountInfoActivity.REQUEST_CODE);
                        }
                        homeViewModel.getShouldNavigateToEditAccountScreen().setValue(false);
                    }
                });

        homeViewModel.getShouldShowNoInternetError().observe(getViewLifecycleOwner(), (shouldShow) -> {
            // Same one-shot pattern: show the snackbar once, then reset the flag to false.
            if (shouldShow != null && shouldShow) {
                Snackbar.make(binding.grpSwipeToRefresh, R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                        .show();
                homeViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        homeViewModel.getServerErrorMessage().observe(getViewLifecycleOwner(), (message) -> {
            // Null or empty messages are ignored; a shown message is cleared to null so the dialog
            // appears only once.
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(getContext(),
                        R.string.error, message, null).show();
                homeViewModel.getServerErrorMessage().setValue(null);
            }
        });

        homeViewModel.getIsRefreshing().observe(getViewLifecycleOwner(), (isRefreshing) -> {
            // Null counts as not refreshing, so a missing value never leaves the spinner running.
            if (isRefreshing != null) {
                binding.grpSwipeToRefresh.setRefreshing(isRefreshing);
            } else {
                binding.grpSwipeToRefresh.setRefreshing(false);
            }
        });

        homeViewModel.getUserBrandingData().observe(getViewLifecycleOwner(), (brandingDetails) -> {
            // Branding applies only in white-label builds, and only when initWhiteLabelViews made
            // the group visible; null details leave the views unchanged.
            if (FlavorAppType.TYPE.isWhiteLabel() && binding.grpWhiteLabelHome.getVisibility() == View.VISIBLE) {
                if (brandingDetails != null) {
                    imageLoader.load(brandingDetails.getHomeScreenLogo(), binding.imgWhiteLabelImage,
                            WlUtils.hasCustomLogo() ? R.drawable.logo_custom : R.drawable.logo);
                    binding.txtWhiteLabelBold.setText(brandingDetails.getHomeScreenTextBold());
                    binding.txtWhiteLabelRegular.setText(brandingDetails.getHomeScreenTextRegular());
                }
            }
        });
    }

    /**
     * Reports the panel's current visibility, which expand sets at once and collapse changes only
     * on its final frame.
     */
    private boolean isBarcodeVisible() {
        return binding.grpBarcodeHome.getVisibility() == View.VISIBLE;
    }

    /**
     * Grows v from 1 px to its natural height over 400 ms. Example: with a measured 200 px, height
     * is 100 px at interpolated time 0.5, and at exactly 1 it becomes WRAP_CONTENT, so later
     * content changes still resize it. v must have a parent, because the parent's width is used
     * for measuring.
     */
    public static void expand(final View v) {
        // Exact parent width with unspecified height gives the height the content wants at that
        // width.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // Height is set to 1 px before the view becomes VISIBLE, so the panel appears from almost
        // nothing instead of at full height.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Marks the animation as changing the view's bounds, which the per-frame height
                // changes do.
                return true;
            }
        };
        a.setDuration(400);
        v.startAnimation(a);
    }

    /**
     * Shrinks v from its last measured height to nothing over 400 ms, then sets it GONE. Example:
     * 200 px at time 0.25 gives 200 - 50 = 150 px. The final frame changes only the visibility, so
     * the layout height stays at the last shrunken value until expand sets it again.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(400);
        v.startAnimation(a);
    }
}
