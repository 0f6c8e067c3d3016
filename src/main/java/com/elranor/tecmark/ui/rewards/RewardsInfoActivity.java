/*
 * Shows the member's rewards info text and program image, with a toolbar coloured from the
 * logged-in user's banner colour. onCreate inflates the binding, gets RewardsInfoViewModel through
 * the injected factory, subscribes to all of its LiveData and only then calls onScreenReady, so
 * the first values it posts find observers. The no-internet, server-error and navigate-to-login
 * observers reset their value after acting, so an observer attached later does not fire the same
 * event again. The logged-in user is requested both here, for the toolbar colour, and in the view
 * model, for the content.
 */
package com.elranor.tecmark.ui.rewards;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.databinding.ActivityRewardsInfoBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.util.images.ImageLoader;

import javax.inject.Inject;

/**
 * Shows how the member's rewards program works: its reward information text under the program
 * image. Opened from the rewards screen's menu, with no extras.
 */
public class RewardsInfoActivity extends AppCompatActivity implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AuthManager authManager;

    ActivityRewardsInfoBinding binding;
    RewardsInfoViewModel rewardsInfoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_info);
        // Scoped to this activity, so after a configuration change the same view model and its
        // last values come back.
        rewardsInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(RewardsInfoViewModel.class);

        // Observers are attached before any data request, so values the view model posts at once
        // are not missed.
        initSubscribers();

        // The toolbar is styled inside the callback, so until the user loads the action bar keeps
        // its theme colour.
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                setUpToolbar(user.getBannerColor());
            }

            @Override
            public void onNoLoggedInUserFound() {

            }
        });

        rewardsInfoViewModel.onScreenReady();
    }

    private void initSubscribers() {
        rewardsInfoViewModel.getRewardsInfoText().observe(this, text -> binding.txtRewardsInfo.setText(text));

        rewardsInfoViewModel.getProgramImage().observe(this, imageUrl ->
                imageLoader.load(imageUrl, binding.imgProgramLogo, R.drawable.logo));

        // A null value counts as hidden; GONE also frees the bar's layout space.
        rewardsInfoViewModel.getProgressVisibility().observe(this, visible ->
                binding.progressBar.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE));

        rewardsInfoViewModel.getShouldShowNoInternetError().observe(this, shouldShow -> {
            // LiveData re-delivers its last value to a new observer, which is why the flag is set
            // back to false after the snackbar.
            if (shouldShow != null && shouldShow) {
                Snackbar.make(binding.scrollRewardsInfo, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                rewardsInfoViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });

        rewardsInfoViewModel.getServerErrorMessage().observe(this, message -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(this, R.string.error, message, null).show();
                // Cleared so a re-attached observer does not show the same dialog again.
                rewardsInfoViewModel.getServerErrorMessage().setValue(null);
            }
        });

        rewardsInfoViewModel.getShouldNavigateToLoginScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // Reset before the activity starts, so a recreated screen does not navigate a
                // second time.
                rewardsInfoViewModel.getShouldNavigateToLoginScreen().setValue(false);
                Intent intent = new Intent(this, LoginActivity.class);
                // The new task replaces the existing one, so Back from the log-in screen cannot
                // return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * A null or empty banner colour falls back to the default branding colour.
     */
    private void setUpToolbar(String bannerColor) {
        // getSupportActionBar returns null when the theme has no action bar; the toolbar is then
        // left alone.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A non-empty value goes to Color.parseColor, which throws IllegalArgumentException
            // for a string it cannot parse; for example "#FF0000" gives red.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(bannerColor != null && bannerColor.length() > 0
                    ? Color.parseColor(bannerColor)
                    : ContextCompat.getColor(this, R.color.default_branding_color)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow that setUpToolbar enables, and it behaves like the
        // Back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
