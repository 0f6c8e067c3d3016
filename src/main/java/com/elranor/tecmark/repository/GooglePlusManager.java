/*
 * Wraps Google Sign-In for one activity and turns a sign-in result into the app's User model. The
 * activity first gets a GoogleApiClient, which is built lazily from cached sign-in options asking
 * for an ID token, a server auth code, profile, email and the birthday read scope. The caller then
 * passes the resulting GoogleSignInResult to getBasicUserInfo or getUserInfo. Both read the
 * account on the network executor and deliver the User on the main thread, and getUserInfo also
 * calls the People API for the birthday. signOut only contacts Google when the cached client
 * exists and is connected.
 */
package com.elranor.tecmark.repository;

import android.accounts.Account;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.people.v1.People;
import com.google.api.services.people.v1.model.Birthday;
import com.google.api.services.people.v1.model.Person;
import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.db.models.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GooglePlusManager {

    /**
     * Receives the outcome of getBasicUserInfo or getUserInfo; every failure reported by this
     * class passes a null ErrorMessage.
     */
    public interface GetUserInfoCallback {
        void onGetUserInfoSuccess(User signedInUser);
        void onGetUserInfoFailure(ErrorMessage errorMessage);
    }

    /**
     * Receives the sign-out outcome; true is also reported when no sign-out request was sent at
     * all.
     */
    public interface SignOutCallback {
        void onSignOutFinished(boolean success);
    }

    private static final String APPLICATION_NAME = "RewardsProgram";
    /**
     * Static, so all instances share it, and it is reused for each People service built in
     * getUserInfo.
     */
    private static HttpTransport HTTP_TRANSPORT = AndroidHttp.newCompatibleTransport();
    private static final JsonFactory JSON_FACTORY = JacksonFactory.getDefaultInstance();

    private AppCompatActivity activity;
    private GoogleSignInOptions signInOptions;
    private GoogleApiClient googleApiClient;
    /**
     * Each manager creates its own executors instead of receiving them. Network work runs on
     * networkIO and results are posted through mainThread.
     */
    private AppExecutors appExecutors = new AppExecutors();

    public GooglePlusManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Built once and cached, so one set of options serves the whole life of the instance. The same
     * web client id resource is used for both the ID token and the server auth code. The birthday
     * scope requested here is what lets getUserInfo read birthdays later.
     */
    private GoogleSignInOptions getGoogleSignInOptions() {
        if (signInOptions == null) {
            signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(activity.getString(R.string.default_web_client_id))
                    .requestProfile()
                    .requestServerAuthCode(activity.getString(R.string.default_web_client_id))
                    .requestScopes(new Scope("https://www.googleapis.com/auth/user.birthday.read"))
                    .requestEmail()
                    .build();
        }
        return signInOptions;
    }

    /**
     * Builds the client on the first call only; later calls return the same client and ignore the
     * listener they pass. enableAutoManage lets the client connect and disconnect with the
     * activity's lifecycle. signOut relies on this field having been set here.
     */
    public GoogleApiClient getGoogleApiClient(GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(activity)
                    .enableAutoManage(activity, onConnectionFailedListener)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, getGoogleSignInOptions())
                    .build();
        }
        return googleApiClient;
    }

    public void getBasicUserInfo(final GoogleSignInResult googleSignInResult, final GetUserInfoCallback callback) {
        // An unsuccessful sign-in is reported at once on the calling thread, not posted to the
        // main thread.
        if (googleSignInResult.isSuccess()) {
            appExecutors.networkIO().execute(() -> {
                final GoogleSignInAccount acct = googleSignInResult.getSignInAccount();
                final User signedInUser = new User(null, null, null);
                if (acct != null) {
                    signedInUser.setFirstName(acct.getGivenName());
                    signedInUser.setLastName(acct.getFamilyName());
                    signedInUser.setUsername(acct.getEmail());
                    // The ID token is stored in the password field, so anything that later reads
                    // the User's password gets the token.
                    signedInUser.setPassword(acct.getIdToken());

                    // Posted to the main thread so the callback does not run on the network
                    // thread.
                    appExecutors.mainThread().execute(() -> callback.onGetUserInfoSuccess(signedInUser));
                } else {
                    appExecutors.mainThread().execute(() -> callback.onGetUserInfoFailure(null));
                }
            });
        } else {
            callback.onGetUserInfoFailure(null);
        }
    }

    /**
     * Works like getBasicUserInfo, but adds a blocking People API call for the signed-in person's
     * birthdays, which is why the work runs on the network executor.
     */
    public void getUserInfo(final GoogleSignInResult googleSignInResult, final GetUserInfoCallback callback) {
        if (googleSignInResult.isSuccess()) {
            appExecutors.networkIO().execute(() -> {
                final GoogleSignInAccount acct = googleSignInResult.getSignInAccount();
                final User signedInUser = new User(null, null, null);
                if (acct != null) {
                    signedInUser.setFirstName(acct.getGivenName());
                    signedInUser.setLastName(acct.getFamilyName());
                    signedInUser.setUsername(acct.getEmail());
                    signedInUser.setPassword(acct.getIdToken());

                    List<String> scopes = new ArrayList<>();
                    scopes.add("profile");
                    scopes.add("https://www.googleapis.com/auth/user.birthday.read");

                    GoogleAccountCredential credential =
                            GoogleAccountCredential.usingOAuth2(activity, scopes);

                    // Selects the device account that matches the signed-in email, using the
                    // Google account type, so the People request is made as that user.
                    credential.setSelectedAccount(new Account(acct.getEmail(), "com.google"));

                    People peopleService = new People.Builder(HTTP_TRANSPORT, JSON_FACTORY, credential)
                            .setApplicationName(APPLICATION_NAME)
                            .build();
                    Person profile = null;
                    try {
                        // The request mask asks only for the birthdays field.
                        profile = peopleService.people().get("people/me")
                                .setRequestMaskIncludeField("person.birthdays")
                                .execute();
                    } catch (IOException e) {
                        // A failed request is only logged. profile stays null, no birth date is
                        // set, and the user is still reported as a success.
                        e.printStackTrace();
                    }
                    if (profile != null) {
                        // An empty string is stored when no usable birthday is found.
                        final String birthDate = getFormattedBirthday(profile.getBirthdays());
                        signedInUser.setBirthDate(birthDate);
                    }
                    appExecutors.mainThread().execute(() -> callback.onGetUserInfoSuccess(signedInUser));
                } else {
                    appExecutors.mainThread().execute(() -> callback.onGetUserInfoFailure(null));
                }
            });
        } else {
            callback.onGetUserInfoFailure(null);
        }
    }

    /**
     * Scans every entry and keeps, for each field, the last positive day, month and year it sees,
     * so the parts can come from different entries. Example: an entry (day 5, month 3) followed by
     * (day 7, year Y) gives month 3, day 7 and year Y, formatted as "03/07/Y". A missing day or
     * month, or a null or empty list, gives "".
     */
    private String getFormattedBirthday(List<Birthday> birthdaysList) {
        if (birthdaysList != null && birthdaysList.size() > 0) {
            int birthYear = 0;
            int birthMonth = 0;
            int birthDay = 0;
            for (int i = 0; i < birthdaysList.size(); i++) {
                if (birthdaysList.get(i).getDate() == null) {
                    continue;
                }
                if (birthdaysList.get(i).getDate().getDay() != null && birthdaysList.get(i).getDate().getDay() > 0) {
                    birthDay = birthdaysList.get(i).getDate().getDay();
                }
                if (birthdaysList.get(i).getDate().getMonth() != null && birthdaysList.get(i).getDate().getMonth() > 0) {
                    birthMonth = birthdaysList.get(i).getDate().getMonth();
                }
                if (birthdaysList.get(i).getDate().getYear() != null && birthdaysList.get(i).getDate().getYear() > 0) {
                    birthYear = birthdaysList.get(i).getDate().getYear();
                }
            }
            // Month and day are padded to two digits; the year is printed unchanged.
            if (birthYear > 0 && birthMonth > 0 && birthDay > 0) {
                String birthMonthText = birthMonth < 10 ? "0" + birthMonth : String.valueOf(birthMonth);
                String birthDayText = birthDay < 10 ? "0" + birthDay : String.valueOf(birthDay);
                return birthMonthText + "/" + birthDayText + "/" + birthYear;
            } else if (birthMonth > 0 && birthDay > 0) {
                String birthMonthText = birthMonth < 10 ? "0" + birthMonth : String.valueOf(birthMonth);
                String birthDayText = birthDay < 10 ? "0" + birthDay : String.valueOf(birthDay);
                return birthMonthText + "/" + birthDayText;
            }
        }
        return "";
    }

    /**
     * If the client was never built or is not connected, success is reported without contacting
     * Google. Otherwise the callback fires when the sign-out result arrives.
     */
    public void signOut(final SignOutCallback callback) {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(
                        status -> callback.onSignOutFinished(status.isSuccess())
                );
            } else {
                callback.onSignOutFinished(true);
            }
        } else {
            callback.onSignOutFinished(true);
        }
    }
}
