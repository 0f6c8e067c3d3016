/*
 * onCreate binds the layout and builds the view model, then wires branding, button listeners,
 * LiveData observers and the two social SDKs. Plain buttons only notify WelcomeViewModel. Each
 * social button checks the network, signs the previous account out and tells the view model, whose
 * permission flag then makes this screen launch the provider's login. Facebook's result returns
 * through onActivityResult to callbackManager and the callback from initFacebookLogin. Google's
 * returns under RC_SIGN_IN to handleSignInResult. Both fetch the profile and hand it back to the
 * view model, whose flags then pick the next screen.
 */
package com.elranor.tecmark.ui.welcome;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.databinding.ActivityWelcomeBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.FacebookManager;
import com.elranor.tecmark.repository.GooglePlusManager;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.cardorphone.CardOrPhoneActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.ui.login.PickStoreActivity;
import com.elranor.tecmark.ui.signup.SignUpActivity;
import com.elranor.tecmark.ui.signup.social.SocialSignUpActivity;
import com.elranor.tecmark.util.WlUtils;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * First screen for a user who is not logged in: log in, sign up, join with a card or texted
 * number, or sign in with Facebook or Google. Buttons go to WelcomeViewModel, and its LiveData
 * flags drive navigation, progress and errors.
 */
public class WelcomeActivity extends AppCompatActivity implements Injectable {

    /**
     * Must differ from any other request code this screen starts, since onActivityResult tells
     * Google sign-in apart by this code alone.
     */
    private static final int RC_SIGN_IN = 2000;

    @Inject
    AuthManager authManager;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    WelcomeViewModel welcomeViewModel;
    ActivityWelcomeBinding binding;
    /**
     * Facebook results reach the callback registered in initFacebookLogin only because
     * onActivityResult forwards every result here.
     */
    CallbackManager callbackManager;
    FacebookManager facebookManager;
    GooglePlusManager googlePlusManager;
    /**
     * Built in initGooglePlusLogin; the Google permission observer needs it to build the sign-in
     * intent.
     */
    GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Activity-scoped, so flags and state survive a rotation while the observers are attached
        // anew.
        welcomeViewModel = ViewModelProviders.of(this, viewModelFactory).get(WelcomeViewModel.class);

        setupBranding();
        initListeners();
        // The Google observer reads googleApiClient even though initGooglePlusLogin sets it later.
        // This works because LiveData delivers to an owner only once it is started, after onCreate
        // returns.
        initSubscribers();
        initFacebookLogin();
        initGooglePlusLogin();
    }

    private void initListeners() {
        binding.btnLogIn.setOnClickListener(view -> welcomeViewModel.onBtnLogInClicked());
        binding.btnSignUp.setOnClickListener(view -> welcomeViewModel.onBtnSignUpClicked());
        binding.btnCardOrTexted.setOnClickListener(view -> welcomeViewModel.onBtnCardOrTextedClicked());
        // The social buttons need a network; without one only the no-internet error is shown.
        binding.btnFacebook.setOnClickListener(view -> {
            if (isNetworkAvailable()) {
                onSignInWithFacebookPressed();
            } else {
                welcomeViewModel.onNoNetworkAvailable();
            }
        });
        binding.btnGooglePlus.setOnClickListener(view -> {
            if (isNetworkAvailable()) {
                onSignInWithGooglePlusPressed();
            } else {
                welcomeViewModel.onNoNetworkAvailable();
            }
        });
    }

    private void initSubscribers() {
        // Each navigation flag is reset to false before navigating, so a re-attached observer
        // does not repeat the navigation.
        welcomeViewModel.getShouldNavigateToLogInScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                welcomeViewModel.getShouldNavigateToLogInScreen().setValue(false);
                // Login, sign-up and card-or-phone open on top of this screen without clearing the
                // task, so back returns here.
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        welcomeViewModel.getShouldNavigateToSignUpScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                welcomeViewModel.getShouldNavigateToSignUpScreen().setValue(false);
                startActivity(new Intent(this, SignUpActivity.class));
            }
        });
        welcomeViewModel.getShouldNavigateToCodeOrPhoneScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                welcomeViewModel.getShouldNavigateToCodeOrPhoneScreen().setValue(false);
                startActivity(new Intent(this, CardOrPhoneActivity.class));
            }
        });
        welcomeViewModel.getShouldNavigateToPickStoreScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                welcomeViewModel.getShouldNavigateToPickStoreScreen().setValue(false);
                navigateToPickStoreScreen();
            }
        });
        welcomeViewModel.getShouldNavigateToMainScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                welcomeViewModel.getShouldNavigateToMainScreen().setValue(false);
                navigateToMainScreen();
            }
        });
        // A social user the server does not know yet goes to the social sign-up screen. The user
        // object is the payload, so it is cleared only after the intent is built.
        welcomeViewModel.getShouldNavigateToEnterCode().observe(this, user -> {
            if (user != null) {
                navigateToSocialSignUpScreen(user);
                welcomeViewModel.getShouldNavigateToEnterCode().setValue(null);
            }
        });
        welcomeViewModel.getShouldAskFacebookForPermissions().observe(this, ask -> {
            if (ask != null && ask) {
                welcomeViewModel.getShouldAskFacebookForPermissions().setValue(false);
                // Email and public profile are requested; a declined email is handled in onSuccess
                // of the callback from initFacebookLogin.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
            }
        });
        welcomeViewModel.getShouldAskGoogleForPermissions().observe(this, ask -> {
            if (ask != null && ask) {
                welcomeViewModel.getShouldAskGoogleForPermissions().setValue(false);
                // The result returns to onActivityResult under RC_SIGN_IN.
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), RC_SIGN_IN);
            }
        });
        welcomeViewModel.getProgressBarVisibility().observe(this, visible -> {
            // Null, the initial value, leaves the progress state as the layout set it.
            if (visible != null) {
                setProgressVisibility(visible);
            }
        });
        welcomeViewModel.getShouldShowNoInternetError().observe(this, show -> {
            if (show != null && show) {
                // Shown before the reset, unlike the navigation flags; the outcome is the same,
                // since both steps run in one callback.
                Snackbar.make(binding.getRoot(), R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                welcomeViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });
        welcomeViewModel.getShouldShowInfoMessage().observe(this, message -> {
            // Null or empty text shows nothing; the value is cleared to null once the dialog is
            // up.
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(this, R.string.error, message, null).show();
                welcomeViewModel.getShouldShowInfoMessage().setValue(null);
            }
        });
        welcomeViewModel.getShouldShowEmailRequiredMessage().observe(this, show -> {
            if (show != null && show) {
                Toast.makeText(this, R.string.social_email_required, Toast.LENGTH_LONG).show();
                welcomeViewModel.getShouldShowEmailRequiredMessage().setValue(false);
            }
        });
    }

    private void setProgressVisibility(boolean visible) {
        // Progress and buttons are never visible together, so the buttons cannot be tapped again
        // while a login runs.
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.grpButtons.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * With a Facebook token already present, access is revoked and the user logged out first; the
     * view model is told only inside the revoke callback.
     */
    private void onSignInWithFacebookPressed() {
        if (AccessToken.getCurrentAccessToken() != null) {
            // Progress goes up at once because revoking is asynchronous, and the view model hears
            // nothing until it returns.
            setProgressVisibility(true);
            FacebookManager manager = new FacebookManager();
            manager.revokeFacebookAccess(success -> {
                // success is not checked: logout and the view model call run whether or not
                // revoking worked.
                LoginManager.getInstance().logOut();
                welcomeViewModel.onBtnFacebookClicked();
            });
        } else {
            welcomeViewModel.onBtnFacebookClicked();
        }
    }

    /**
     * Google sign-out always runs first; the view model is told in its callback.
     */
    private void onSignInWithGooglePlusPressed() {
        // success is ignored, and progress appears only after sign-out calls back, so nothing
        // shows while sign-out runs.
        googlePlusManager.signOut(success -> {
            setProgressVisibility(true);
            welcomeViewModel.onBtnGooglePlusClicked();
        });
    }

    private void initGooglePlusLogin() {
        // The callback passed here ignores its result; sign-in results come through
        // onActivityResult instead.
        googlePlusManager = new GooglePlusManager(this);
        googleApiClient = googlePlusManager.getGoogleApiClient(result -> {
        });
    }

    private void initFacebookLogin() {
        facebookManager = new FacebookManager();
        callbackManager = CallbackManager.Factory.create();
        // Registered once per activity instance, before any login can start, against the
        // callbackManager that onActivityResult feeds.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // A declined email fails the login as type 1 with
                        // EMAIL_NOT_PROVIDED_ERROR; otherwise the profile is fetched with the
                        // token just granted.
                        if (loginResult.getAccessToken().getDeclinedPermissions().contains("email")) {
                            welcomeViewModel.onSocialLoginFailure(new ErrorMessage(1, WelcomeViewModel.EMAIL_NOT_PROVIDED_ERROR));
                        } else {
                            retrieveUserInfoFromFacebook(loginResult.getAccessToken());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling reports a failure with a null error.
                        welcomeViewModel.onSocialLoginFailure(null);
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // Authorization errors become type 2; any other Facebook error is reported
                        // with a null error, just like a cancel.
                        if (exception instanceof FacebookAuthorizationException) {
                            welcomeViewModel.onSocialLoginFailure(new ErrorMessage(2));
                        } else {
                            welcomeViewModel.onSocialLoginFailure(null);
                        }
                    }
                });
    }

    private void retrieveUserInfoFromFacebook(AccessToken accessToken) {
        // If facebookManager is missing, the view model is never told of this login.
        if (facebookManager == null) {
            return;
        }
        // Success and failure both go back to the view model; nothing navigates from here.
        facebookManager.getUserInfo(accessToken, new FacebookManager.GetUserInfoCallback() {
            @Override
            public void onGetUserInfoSuccess(User user) {
                welcomeViewModel.onFacebookInfoRetrieved(user);
            }

            @Override
            public void onGetUserInfoFailure(ErrorMessage message) {
                welcomeViewModel.onSocialLoginFailure(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code, before the Google check, because Facebook's login
        // result arrives here too.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            // result can be null and is passed on regardless; only the log line is skipped when it
            // is null.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                Log.d("WelcomeActivity", "Google result is :" + result);
            }
            handleSignInResult(result);
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        // Both outcomes of reading the Google profile go to the view model, and failure uses a
        // Google-specific handler rather than onSocialLoginFailure.
        googlePlusManager.getUserInfo(result, new GooglePlusManager.GetUserInfoCallback() {
            @Override
            public void onGetUserInfoSuccess(User user) {
                welcomeViewModel.onGooglePlusInfoRetrieved(user);
            }

            @Override
            public void onGetUserInfoFailure(ErrorMessage message) {
                welcomeViewModel.onGetGoogleUserInfoFailure(message);
            }
        });
    }

    private void navigateToSocialSignUpScreen(User user) {
        Intent intent = new Intent(this, SocialSignUpActivity.class);
        intent.putExtra(SignUpActivity.USER_EXTRA, user);
        // Read when the intent is built, so the view model must still hold the provider that
        // produced this user.
        intent.putExtra(SignUpActivity.FACEBOOK_EXTRA, welcomeViewModel.isFacebookInfo());
        intent.putExtra(SignUpActivity.GOOGLE_PLUS_EXTRA, welcomeViewModel.isGooglePlusInfo());
        startActivity(intent);
    }

    /**
     * The store picker is reached here only after a social login, so it is told to log in with
     * OAuth.
     */
    private void navigateToPickStoreScreen() {
        Intent intent = new Intent(this, PickStoreActivity.class);
        // Clearing the task removes this screen, so back does not return to it; the same holds for
        // the main screen below.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(PickStoreActivity.EXTRA_IS_SOCIAL, true);
        startActivity(intent);
    }

    private void navigateToMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Same look as the splash screen's welcome buttons: social sign-in only where the flavor has
     * it, and the buttons in the branding colours once both are known.
     */
    private void setupBranding() {
        // INVISIBLE rather than GONE keeps the social group's space, so the other buttons do not
        // move.
        if (WlUtils.hasSocialSignIn()) {
            binding.grpSocialSignin.setVisibility(View.VISIBLE);
        } else {
            binding.grpSocialSignin.setVisibility(View.INVISIBLE);
        }

        // If either colour is missing, the layout's default look stays. A colour string that
        // Color.parseColor cannot read throws IllegalArgumentException here.
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            // A null label and icon keep the activity's own; only the colour of the recents entry
            // changes.
            setTaskDescription(new ActivityManager.TaskDescription(null, null,
                    Color.parseColor(TecmarkApp.getBrandingAppMainColor())));
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));
            binding.btnSignUp.setBackgroundTintList(colorStateList);
            binding.btnLogIn.setBackgroundTintList(colorStateList);
            binding.btnCardOrTexted.setBackgroundTintList(colorStateList);
            binding.btnLogIn.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
            binding.btnSignUp.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
            binding.btnCardOrTexted.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        // A null ConnectivityManager counts as no network.
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        // Only a connected network counts; one that is still connecting returns false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
