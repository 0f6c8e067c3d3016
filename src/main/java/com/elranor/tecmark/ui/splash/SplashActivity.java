/*
 * Shows the splash screen and routes the user onward. It picks the view setup by build flavor,
 * starts the SplashViewModel flow, and observes the ViewModel's LiveData to open the main,
 * welcome, pick-store, rewards, offers or account screen, or to report network and server errors.
 * A deep-link launch hands its id and URI to the ViewModel. Any other launch starts the flow after
 * 1500 ms, or at once for white-label builds and for launches whose flags equal
 * BRAZE_IN_APP_MESSAGE_FLAG. Every navigation method finishes this activity.
 */
package com.elranor.tecmark.ui.splash;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.test.espresso.IdlingResource;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.databinding.ActivitySplashBinding;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.PickStoreActivity;
import com.elranor.tecmark.ui.welcome.WelcomeActivity;
import com.elranor.tecmark.util.EspressoIdlingResource;
import com.elranor.tecmark.util.WlUtils;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity implements Injectable {
    /**
     * Deep-link targets handed to MainActivity as "extraDeepLinkUri"; the {id} placeholder is
     * passed on unfilled.
     */
    public static final String HOME_SCREEN_URI = "shortstop://home/{id}";
    public static final String REWARDS_SCREEN_URI = "shortstop://rewards/{id}";
    public static final String MY_OFFERS_SCREEN_URI = "shortstop://myOffers/{id}";
    public static final String ACCOUNT_SCREEN_URI = "shortstop://account/{id}";
    /**
     * Compared with the launch intent's whole flag set for exact equality, not as a bit mask, so
     * an intent with any extra or missing flag does not match.
     */
    int BRAZE_IN_APP_MESSAGE_FLAG = 872415232;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    SplashViewModel splashViewModel;
    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // White-label builds show a white indeterminate spinner and hide both logos; other builds
        // set both background images.
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            binding.progressBar.setIndeterminate(true);
            binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
            binding.imgLogoStart.setVisibility(View.INVISIBLE);
            binding.imgLogoFinal.setVisibility(View.INVISIBLE);
            if (WlUtils.isBuchikis()) {
                binding.imgSplash.setVisibility(View.VISIBLE);
            }
        } else {
            binding.imgBgStart.setImageDrawable(getDrawable(R.drawable.welcome_bg_multi));
            binding.imgBgFinal.setImageDrawable(getDrawable(R.drawable.welcome_bg_multi));
        }

        // viewModelFactory must be injected before this call.
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // This work only for android 4.4+
        setStatusBarTranslucent(true);

        Intent startIntent = getIntent();

        // Defaults to false, so a launch without this extra takes the timed or immediate path
        // below.
        boolean isDeepLinkRequest = startIntent.getBooleanExtra("is_deep_link_flag", false);

        if (isDeepLinkRequest) { //deeplink
            Bundle extras = startIntent.getExtras();
            if (extras != null) {
                //deeplink params
                String id = extras.getString("id");
                // Reads "id" from the extras bundle and "deep_link_uri" from the intent; either
                // can be null if it was not sent.
                String deepUri = startIntent.getStringExtra("deep_link_uri");

                splashViewModel.onDeepLinkReady(id, deepUri);
            }
        } else if (startIntent.getFlags() != BRAZE_IN_APP_MESSAGE_FLAG && !FlavorAppType.TYPE.isWhiteLabel()) { // Added for the Braze In-App Message
            //show splash screen for some delay time
            new Handler().postDelayed(() -> {
                //notify viewModel that the splash screen time has expired
                splashViewModel.onSplashScreenDelayPassed();
            }, 1500);
        } else {
            // Reached by white-label builds and by launches whose flags equal
            // BRAZE_IN_APP_MESSAGE_FLAG; the flow starts without the 1500 ms pause.
            splashViewModel.onSplashScreenDelayPassed();
        }

        initSubscribers();
    }

    /**
     * Set the status bar to be translucent.
     */
    private void setStatusBarTranslucent(boolean on) {
        // Turn on the bit in the LayoutParams.
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Moves the background (non-white-label only) and the logo onto the positions of their final
     * views over duration ms, while fading the powered-by text and the spinner to transparent.
     * scaleXBy(-0.37f) lowers the logo's scale by 0.37, so an unscaled logo ends at 0.63. The end
     * action hides the text and spinner and fades the button group in over a second duration. With
     * 800 ms, the whole sequence takes 1600 ms.
     */
    private void showAnimation(int duration) {
        if (!FlavorAppType.TYPE.isWhiteLabel()) {
            binding.imgBgStart.animate()
                    .x(binding.imgBgFinal.getX())
                    .y(binding.imgBgFinal.getY())
                    .setDuration(duration)
                    .start();
        }
        binding.imgLogoStart.animate()
                .x(binding.imgLogoFinal.getX())
                .y(binding.imgLogoFinal.getY())
                .scaleXBy(-0.37f)
                .scaleYBy(-0.37f)
                .setDuration(duration)
                .withEndAction(() -> {
                    binding.txtPoweredBy.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    // When any of these six WlUtils checks is true, the button group keeps
                    // whatever alpha the layout gives it.
                    if (!WlUtils.isBuchikis() && !WlUtils.isHardTimes() && !WlUtils.isQuick() && !WlUtils.isShakopee() && !WlUtils.isDeliMart() && !WlUtils.isEarnHeart()) {
                        binding.grpButtons.animate()
                                .alpha(1.0f)
                                .setInterpolator(new AccelerateInterpolator())
                                .setDuration(duration)
                                .start();
                    }
                })
                .start();

        binding.txtPoweredBy.animate().alpha(0f).setDuration(duration).start();
        binding.progressBar.animate().alpha(0f).setDuration(duration).start();
    }

    /**
     * Expands v from 1 px to its natural height over duration ms. It measures v at the full screen
     * width with an unspecified height, so the result is correct only for a view that spans the
     * screen. Each frame below the target sets that height. The final value switches to
     * WRAP_CONTENT so later content changes can still resize v. For example, a target of 240 gives
     * heights 1 to 239, then WRAP_CONTENT.
     */
    public static void slideDown(final View v, int duration) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = 1;
        v.setLayoutParams(layoutParams);
        v.measure(View.MeasureSpec.makeMeasureSpec(Resources.getSystem().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final int targetHeight = v.getMeasuredHeight();

        ValueAnimator a = ObjectAnimator.ofInt(1, targetHeight);

        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer) animation.getAnimatedValue();
                if (targetHeight > val) {
                    v.getLayoutParams().height = val;
                    v.setLayoutParams(v.getLayoutParams());
                } else {
                    v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    v.setLayoutParams(v.getLayoutParams());
                }
            }
        });
        a.setDuration(duration);
        a.start();
        // Made visible right after the animator starts, so v first appears 1 px tall.
        v.setVisibility(View.VISIBLE);
    }

    private void initSubscribers() {
        splashViewModel.getShouldNavigateToMainScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                // Reset to false before navigating so the stored true value is not acted on a
                // second time when LiveData redelivers it, for example to a recreated activity.
                splashViewModel.getShouldNavigateToMainScreen().setValue(false);
                navigateToMainScreen();
            }
        });
        splashViewModel.getShouldNavigateToWelcomeScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                splashViewModel.getShouldNavigateToWelcomeScreen().setValue(false);
                navigateToWelcomeScreen();
            }
        });
        splashViewModel.getShouldNavigateToPickStoreScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                splashViewModel.getShouldNavigateToPickStoreScreen().setValue(false);
                navigateToPickStoreScreen();
            }
        });
        splashViewModel.getShouldNavigateToRewardsScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                splashViewModel.getShouldNavigateToRewardsScreen().setValue(false);
                navigateToRewardsScreen();
            }
        });
        splashViewModel.getShouldNavigateToOffersScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                splashViewModel.getShouldNavigateToOffersScreen().setValue(false);
                navigateToOffersScreen();
            }
        });
        splashViewModel.getShouldNavigateToAccountScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                splashViewModel.getShouldNavigateToAccountScreen().setValue(false);
                navigateToAccountScreen();
            }
        });
        splashViewModel.getShouldShowNoInternetError().observe(this, shouldShow -> {
            // Runs for any posted value, including false or null, because shouldShow is not
            // checked. The flow then continues: white-label builds retry the login, and other
            // builds rerun the post-delay step.
            Snackbar.make(findViewById(R.id.grp_container), R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
            //let's continue the flow
            if (FlavorAppType.TYPE.isWhiteLabel()) {
                splashViewModel.attemptLoginUser();
            } else {
                splashViewModel.onSplashScreenDelayPassed();
            }
        });
        // A non-empty message shows a dialog whose button opens the main screen. White-label
        // builds also retry the login right away. Otherwise a non-null message is cleared to null,
        // which calls this observer again with null and does nothing, so the dialog is not shown
        // again on redelivery.
        splashViewModel.getShouldShowServerError().observe(this, message -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(SplashActivity.this, R.string.error,
                        message, (dialogInterface, i) -> {
                            navigateToMainScreen();

                        }).show();
            }
            //let's continue the flow
            if (FlavorAppType.TYPE.isWhiteLabel()) {
                splashViewModel.attemptLoginUser();
            } else if (message != null) {
                splashViewModel.getShouldShowServerError().setValue(null);
            }
        });
    }

    private void navigateToAccountScreen() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("extraDeepLinkUri", ACCOUNT_SCREEN_URI);
        // NEW_TASK with CLEAR_TASK removes the activities already in the task, so MainActivity
        // becomes the root and Back cannot return to them. navigateToMainScreen and
        // navigateToPickStoreScreen start without these flags.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void navigateToOffersScreen() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("extraDeepLinkUri", MY_OFFERS_SCREEN_URI);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void navigateToRewardsScreen() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("extraDeepLinkUri", REWARDS_SCREEN_URI);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void navigateToPickStoreScreen() {
        startActivity(new Intent(this, PickStoreActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void navigateToWelcomeScreen() {
        // The 1600 ms delay equals the 800 ms logo move plus the 800 ms button fade, so the
        // welcome screen opens after the buttons have appeared. Changing the animation duration
        // requires changing this delay too.
        setupBranding();
        showAnimation(800);
        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, WelcomeActivity.class));
            overridePendingTransition(R.anim.fade_in_fast_transition, R.anim.fade_out_fast_transition);
            finish();
        }, 1600);
    }

    private void navigateToMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Idling resource for Espresso tests.
     */
    public IdlingResource getCountingIdlingResource() {
        return EspressoIdlingResource.getIdlingResource();
    }

    private void setupBranding() {
        if (WlUtils.hasSocialSignIn()) {
            binding.grpSocialSignin.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the social sign-in group keeps its place in the
            // layout.
            binding.grpSocialSignin.setVisibility(View.INVISIBLE);
        }

        //apply branding colors
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            ActivityManager.TaskDescription taskDescription;
            // Null label and icon leave those at their defaults; only the color is changed.
            taskDescription = new ActivityManager.TaskDescription(null, null,
                    Color.parseColor(TecmarkApp.getBrandingAppMainColor()));
            setTaskDescription(taskDescription);
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));
            binding.btnSignUp.setBackgroundTintList(colorStateList);
            binding.btnLogIn.setBackgroundTintList(colorStateList);
            binding.btnCardOrTexted.setBackgroundTintList(colorStateList);
            binding.btnLogIn.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
            binding.btnSignUp.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
            binding.btnCardOrTexted.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
        }
    }
}
