/*
 * Shows a list of links to the logged-in user's Facebook, Twitter and website pages, and each link
 * opens an external viewer when tapped. onCreateView builds the ViewModel from the injected
 * factory and subscribes to four LiveData values. onViewCreated then asks the ViewModel to load
 * the user. Each non-empty URL appends a row to socialMediaItems, and the adapter is set from that
 * list only when allDataIsSet turns true. The ViewModel sets the three URLs before allDataIsSet,
 * so the list already holds every row when the adapter is built.
 */
package com.elranor.tecmark.ui.social;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.FragmentSocialMediaBinding;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.ui.more.MoreAdapter;
import com.elranor.tecmark.ui.more.MoreItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SocialMediaFragment extends Fragment implements Injectable {
    FragmentSocialMediaBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    SocialMediaViewModel socialMediaViewModel;
    /**
     * Icon tint passed unchanged to every row; stays null when the fragment has no
     * "basicIconColor" argument.
     */
    String basicIconColor;
    /**
     * Filled by the three URL observers and read by the allDataIsSet observer. The list is shared
     * between them, so rows must be added before the adapter takes it.
     */
    private List<MoreItem> socialMediaItems = new ArrayList<>();

    public SocialMediaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_media, container, false);

        if (getArguments() != null) {
            basicIconColor = getArguments().getString("basicIconColor");
        }

        // viewModelFactory must already be injected at this point, or the provider cannot create
        // the view model.
        socialMediaViewModel = ViewModelProviders.of(this, viewModelFactory).get(SocialMediaViewModel.class);

        binding.rvSocialMedia.setLayoutManager(new LinearLayoutManager(getContext()));

        initSubscribers();

        //disable options menus
        setHasOptionsMenu(false);

        return binding.getRoot();
    }

    private void initSubscribers() {
        // Cleared because the fragment instance and this list can outlive its view. When a new
        // view subscribes again, LiveData redelivers the latest URLs, and without the clear those
        // rows would be appended a second time.
        socialMediaItems.clear();
        socialMediaViewModel.getFacebookUrl().observe(getViewLifecycleOwner(), s -> {
            // A null or empty URL adds no row, so a user who has only a website gets a one-item
            // list.
            if (!TextUtils.isEmpty(s)) {
                socialMediaItems.add(new MoreItem(
                        R.drawable.facebook,
                        getString(R.string.facebook),
                        basicIconColor,
                        true,
                        view -> {
                            // Resolved when the row is tapped, not when it is built, so the
                            // installed-app check reflects the device at tap time.
                            String facebookUrl = getFacebookPageURL(s);
                            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                            facebookIntent.setData(Uri.parse(facebookUrl));
                            startActivity(facebookIntent);
                        }));
            }
        });
        socialMediaViewModel.getTwitterUrl().observe(getViewLifecycleOwner(), s -> {
            if (!TextUtils.isEmpty(s)) {
                socialMediaItems.add(new MoreItem(
                        R.drawable.twitter_grey,
                        getString(R.string.twitter),
                        basicIconColor,
                        true,
                        view -> {
                            String twitterUrl = s;
                            if (!twitterUrl.startsWith("http://") && !twitterUrl.startsWith("https://")) {
                                twitterUrl = "http://" + twitterUrl;
                            }

                            Intent webIntent = new Intent(Intent.ACTION_VIEW);
                            webIntent.setData(Uri.parse(twitterUrl));
                            startActivity(webIntent);
                        }));
            }
        });
        socialMediaViewModel.getWebsiteUrl().observe(getViewLifecycleOwner(), s -> {
            if (!TextUtils.isEmpty(s)) {
                socialMediaItems.add(new MoreItem(
                        R.drawable.website_grey,
                        getString(R.string.website),
                        basicIconColor,
                        true,
                        view -> {
                            String websiteUrl = s;
                            if (!websiteUrl.startsWith("http://") && !websiteUrl.startsWith("https://")) {
                                websiteUrl = "http://" + websiteUrl;
                            }

                            Intent webIntent = new Intent(Intent.ACTION_VIEW);
                            webIntent.setData(Uri.parse(websiteUrl));
                            startActivity(webIntent);
                        }));
            }
        });
        socialMediaViewModel.getAllDataIsSet().observe(getViewLifecycleOwner(), allDataIsSet -> {
            // Checks for null because the Boolean can be null. Each true value replaces the
            // adapter with a new one over the current list.
            if (allDataIsSet != null && allDataIsSet) {
                binding.rvSocialMedia.setAdapter(new MoreAdapter(getActivity(), socialMediaItems));
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after onCreateView has subscribed; the loaded values reach the list only through
        // those observers.
        socialMediaViewModel.onSocialMediaScreenReady();
    }

    /**
     * Returns the URL to open for the Facebook page, routed through the Facebook app when it is installed and enabled.
     */
    private String getFacebookPageURL(String facebookPageLink) {
        PackageManager packageManager = getActivity().getPackageManager();
        String url = facebookPageLink;
        if (!facebookPageLink.startsWith("http://") && !facebookPageLink.startsWith("https://")) {
            url = "http://" + facebookPageLink;
        }

        try {
            boolean activated = getActivity().getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled;

            if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850 && activated) {
                url = "fb://facewebmodal/f?href=" + url;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return url;
    }
}
