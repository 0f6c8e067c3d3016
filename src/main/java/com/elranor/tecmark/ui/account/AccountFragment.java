/*
 * Shows account pages in a view pager under a tab strip coloured from the hosting activity's
 * branding. onCreateView inflates the layout through data binding and calls setupTabs with
 * MainActivity's toolbar colour and icon flag. onResume repeats that call, so later branding
 * changes are picked up. The host must be MainActivity or the casts throw, and binding exists only
 * after onCreateView has run.
 */
package com.elranor.tecmark.ui.account;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentAccountBinding;
import com.elranor.tecmark.ui.MainActivity;

public class AccountFragment extends Fragment {

    FragmentAccountBinding binding;

    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);

        initListeners();

        setupTabs(
                ((MainActivity) getActivity()).getToolbarColor(),
                ((MainActivity) getActivity()).isWhiteIcons()
        );

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupTabs(
                ((MainActivity) getActivity()).getToolbarColor(),
                ((MainActivity) getActivity()).isWhiteIcons()
        );
    }

    private void initListeners() {
    }

    public void setupTabs(String colorStr, boolean isWhiteIcons) {
        // Uses the child fragment manager because the pages are nested in this fragment; each call
        // installs a fresh adapter.
        AccountPagerAdapter pagerAdapter = new AccountPagerAdapter(getContext(), getChildFragmentManager());
        binding.viewpager.setAdapter(pagerAdapter);
        binding.grpTabs.setupWithViewPager(binding.viewpager);

        // A null or empty colour string falls through to the default branding colour, with white
        // tab text and indicator.
        if (colorStr != null && colorStr.length() > 0) {

            // The first child of grpTabs is treated as the container of the individual tab views.
            ViewGroup vg = (ViewGroup) binding.grpTabs.getChildAt(0);
            for (int j = 0; j < vg.getChildCount(); j++) {
                View v = vg.getChildAt(j);
                if (v != null) {
                    // Padding is saved first and restored after the background swap, so each tab
                    // keeps its spacing.
                    int paddingStart = v.getPaddingStart();
                    int paddingTop = v.getPaddingTop();
                    int paddingEnd = v.getPaddingEnd();
                    int paddingBottom = v.getPaddingBottom();

                    // parseColor throws IllegalArgumentException for strings it cannot read; forms
                    // like "#RRGGBB" are accepted.
                    ViewCompat.setBackground(v, new ColorDrawable(Color.parseColor(colorStr)));
                    ViewCompat.setPaddingRelative(v, paddingStart, paddingTop, paddingEnd, paddingBottom);
                }
            }

            // isWhiteIcons picks white or black for both the tab text and the selected-tab
            // indicator.
            binding.grpTabs.setTabTextColors(
                    ContextCompat.getColorStateList(getContext(),
                            (isWhiteIcons) ? android.R.color.white : android.R.color.black
                    ));
            binding.grpTabs.setSelectedTabIndicatorColor( ContextCompat.getColor(
                    getContext(),
                    isWhiteIcons ? android.R.color.white : android.R.color.black
            ));
        }
        else {
            binding.grpTabs.setBackgroundColor( ContextCompat.getColor(
                    getContext(),
                    R.color.default_branding_color
            ));

            binding.grpTabs.setTabTextColors( ContextCompat.getColorStateList(
                    getContext(),
                    android.R.color.white
            ));

            binding.grpTabs.setSelectedTabIndicatorColor( ContextCompat.getColor(
                    getContext(),
                    android.R.color.white
            ));
        }
    }

    public void setTabsVisibility(boolean isVisible) {
        // GONE removes the tabs from the layout as well as hiding them; the same flag goes to the
        // pager's setPagingEnabled.
        binding.grpTabs.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.viewpager.setPagingEnabled(isVisible);
    }
}
