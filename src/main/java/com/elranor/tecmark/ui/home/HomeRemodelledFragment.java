/*
 * Alternative home screen that uses HomeViewModel with a layout built around an advertisement
 * list, a barcode panel toggled by a button, and a logo fallback. onCreateView inflates the
 * layout, obtains the view model, sets up the list and barcode panel, registers listeners, then
 * registers observers; onViewCreated asks the view model for data. Barcode visibility is kept in a
 * static flag, so new instances pick it up. Each non-empty advertisement list gets a new adapter
 * whose click callback opens web URLs or in-app deep links, and whose error callback switches to
 * the logo once every item has failed.
 */
package com.elranor.tecmark.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentRemodelledHomeBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.account.info.EditAccountInfoActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.util.BarcodeUtils;
import com.elranor.tecmark.util.ValidationUtils;
import com.elranor.tecmark.util.WlUtils;
import com.elranor.tecmark.util.images.ImageLoader;

import javax.inject.Inject;

public class HomeRemodelledFragment extends Fragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ImageLoader imageLoader;

    /**
     * Static, so the barcode panel state outlives this instance and is shared by every instance in
     * the process; true means the panel is showing.
     */
    private static boolean isBarCodeShown;

    FragmentRemodelledHomeBinding binding;
    HomeViewModel homeViewModel;
    /**
     * Number of load failures reported for the current advertisement list; reset to 0 whenever a
     * non-empty list arrives.
     */
    private int errorCount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remodelled_home, container, false);

        // Scoped to this fragment, like the view model of the older home screen.
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);

        initWhiteLabelViews();

        initListeners();

        initSubscribers();

        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers already exist at this point, so the results of the load reach the views.
        refreshHomeScreenData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    private void initWhiteLabelViews() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this.getContext());
        // The RecyclerView needs a layout manager before it can show an adapter's rows.
        binding.rvAdvertisements.setLayoutManager(linearLayoutManager);
        binding.imgWhiteLabelImage.setBackgroundResource(WlUtils.hasCustomLogo() ?
                R.drawable.logo_custom : R.drawable.logo);
        // Passing the negated flag restores the saved state. If the flag is false,
        // showHideBarCode(true) hides the panel and leaves it false. If it is true,
        // showHideBarCode(false) shows the panel and leaves it true.
        showHideBarCode(!isBarCodeShown);
    }

    /**
     * The argument means the panel is shown now, and the call flips it. false makes the panel
     * visible and labels the button to hide it; true hides the panel and labels the button to show
     * it. The static flag records the new state.
     */
    public void showHideBarCode(boolean isShown) {
        if (!isShown) {
            binding.grpBarcodeHome.setVisibility(View.VISIBLE);
            binding.btnShowBarCode.setText(R.string.hide_bar_code_txt);
            isBarCodeShown = true;
        } else {
            binding.btnShowBarCode.setText(R.string.show_bar_code_txt);
            binding.grpBarcodeHome.setVisibility(View.GONE);
            isBarCodeShown = false;
        }
    }

    private void initListeners() {
        binding.grpSwipeToRefresh.setOnRefreshListener(
                () -> homeViewModel.onRefreshTriggered()
        );
        // Passing the current flag makes each tap toggle the panel.
        binding.btnShowBarCode.setOnClickListener(view -> showHideBarCode(isBarCodeShown));
    }

    private void initSubscribers() {
        homeViewModel.getFirstName().observe(getViewLifecycleOwner(), (firstName) -> {
            if (firstName == null || firstName.length() == 0) {
                binding.txtHiMessage.setText(getString(R.string.hi));
            } else {
                firstName = User.capitalizeName(firstName);
                binding.txtHiMessage.setText(String.format(getString(R.string.hi_message), firstName));
            }

            binding.grpUserStatus.setVisibility(View.VISIBLE);
        });

        homeViewModel.getTotalPoints().observe(getViewLifecycleOwner(), (points) -> {
            if (points == null) {
                binding.txtPoints.setVisibility(View.GONE);
            } else {
                binding.txtPoints.setVisibility(View.VISIBLE);
                binding.txtPoints.setText(String.format(getString(R.string.current_points), points));
            }
        });

        // Fills all three labels from the same number on every change.
        homeViewModel.getBarcodeNumber().observe(getViewLifecycleOwner(), (barcodeNumber) -> {
            binding.txtLoyaltyIdOne.setText(String.format(getString(R.string.member_number_formatted), barcodeNumber));
            binding.txtLoyaltyIdTwo.setText(String.format(getString(R.string.member_number_formatted), barcodeNumber));
            binding.txtLoyaltyIdLabel.setText(String.format(getString(R.string.loyalty_id_label), barcodeNumber));
        });

        homeViewModel.getProgramName().observe(getViewLifecycleOwner(), (storeName) -> {
            binding.txtStoreName.setVisibility((storeName == null || storeName.length() == 0) ? View.INVISIBLE : View.VISIBLE);
            binding.txtStoreName.setText(storeName);
        });

        // One-shot navigation: start login with a cleared task, then reset the flag so the event
        // is not replayed.
        homeViewModel.getShouldNavigateToLoginScreen().observe(getViewLifecycleOwner(), (shouldNavigate) -> {
            if (shouldNavigate != null && shouldNavigate) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                homeViewModel.getShouldNavigateToLoginScreen().setValue(false);
            }
        });

        homeViewModel.getShouldNavigateToEditAccountScreen().observe(getViewLifecycleOwner(),
                (shouldNavigate) -> {
                    if (shouldNavigate != null && shouldNavigate) {
                        Intent intent = new Intent(getContext(), EditAccountInfoActivity.class);
                        intent.putExtra("extra_is_age_gate", true);
                        if (getActivity() instanceof MainActivity) {
                            getActivity()
                                    .startActivityForResult(intent, EditAccountInfoActivity.REQUEST_CODE);
                        }
                        homeViewModel.getShouldNavigateToEditAccountScreen().setValue(false);
                    }
                });

        homeViewModel.getShouldShowNoInternetError().observe(getViewLifecycleOwner(), (shouldShow) -> {
            if (shouldShow != null && shouldShow) {
                Snackbar.make(binding.grpSwipeToRefresh, R.string.no_internet_connection,
                        Snackbar.LENGTH_LONG)
                        .show();
                homeViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        // Shows a non-empty message once in a dialog, then clears it to null.
        homeViewModel.getServerErrorMessage().observe(getViewLifecycleOwner(), (message) -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(getContext(),
                        R.string.error, message, null).show();
                homeViewModel.getServerErrorMessage().setValue(null);
            }
        });

        homeViewModel.getIsRefreshing().observe(getViewLifecycleOwner(), (isRefreshing) -> {
            if (isRefreshing != null) {
                binding.grpSwipeToRefresh.setRefreshing(isRefreshing);
            } else {
                binding.grpSwipeToRefresh.setRefreshing(false);
            }
        });

        // Tints the show-barcode button with the banner color and shows the button only when the
        // barcode settings call for a barcode. Color.parseColor expects a string such as #RRGGBB.
        homeViewModel.getUserBrandingData().observe(getViewLifecycleOwner(), (brandingDetails) -> {


            binding.btnShowBarCode.getBackground().setTint(Color.parseColor(brandingDetails.getBannerColor()));
            boolean hasBarCode = BarcodeUtils.hasBarcode(new HomeFragment(), brandingDetails.getBarcodeSettings());
            if (hasBarCode) {
                binding.btnShowBarCode.setVisibility(View.VISIBLE);
            } else {
                binding.btnShowBarCode.setVisibility(View.GONE);
            }
        });

        homeViewModel.getAdvertisements().observe(getViewLifecycleOwner(), advertisements -> {
            // A null or empty list shows the logo instead. A non-empty list resets the failure
            // count and builds a new adapter.
            if (advertisements != null && !advertisements.isEmpty()) {
                errorCount = 0;
                updateAdvertisementsView(true);

                AdvertisementsAdapter adapter = new AdvertisementsAdapter(
                        advertisements, (url) -> {
                    // Web URLs open in an external app through ACTION_VIEW. Other strings are
                    // treated as deep links and routed by MainActivity when they are valid.
                    if (ValidationUtils.isUrlValid(url)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // resolveActivity returns null when no installed app handles the intent;
                        // startActivity would throw in that case, so nothing happens instead.
                        if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    } else {
                        if (getActivity() != null && ValidationUtils.isDeepLinkValid(getActivity(), url)) {
                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).navigateToScreen(url);
                            }
                        }
                    }
                }, () -> {
                    // Fall back to the logo once every advertisement failed to load
                    errorCount++;
                    // Only failures are counted, so the switch happens only when all items fail.
                    // Example: with 3 advertisements, the third failure makes the count 3 and the
                    // logo replaces the list.
                    if (errorCount == advertisements.size()) {
                        updateAdvertisementsView(false);
                    }
                }
                );
                // Every non-empty update replaces the previous adapter with a new one.
                binding.rvAdvertisements.setAdapter(adapter);
            } else {
                updateAdvertisementsView(false);
            }
        });
    }

    /**
     * true shows the swipe container and hides the logo image; false does the opposite.
     */
    private void updateAdvertisementsView(boolean showAdvertisements) {
        if (!showAdvertisements) {
            binding.grpSwipeToRefresh.setVisibility(View.GONE);
            binding.imgWhiteLabelImage.setVisibility(View.VISIBLE);
        } else {
            binding.grpSwipeToRefresh.setVisibility(View.VISIBLE);
            binding.imgWhiteLabelImage.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the view model to load home data. It uses homeViewModel, so it only works after
     * onCreateView has run.
     */
    public void refreshHomeScreenData() {
        homeViewModel.onHomeScreenReady();
    }
}
