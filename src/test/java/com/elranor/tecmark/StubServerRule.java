package com.elranor.tecmark;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elranor.tecmark.api.DateTimeAdapter;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.stubserver.StubLoyaltyServer;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.util.FlavorEnvironment;
import com.facebook.FacebookSdk;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Test helper: starts the stub loyalty server (stubs/server) on a free loopback port, points the
 * app's Environment settings at it, and stops it after the test.
 */
public class StubServerRule extends ExternalResource {

    public static final String CLIENT_KEY = "client-key";
    public static final String CLIENT_SECRET = "client-secret";

    public StubLoyaltyServer server;
    private AppType client;

    @Override
    protected void before() throws Throwable {
        client = FlavorAppType.TYPE;
        server = new StubLoyaltyServer(StubLoyaltyServer.DATA_FILE, CLIENT_KEY, CLIENT_SECRET);
        System.setProperty("tecmark.api.url", server.start());
        System.setProperty("tecmark.client.key", CLIENT_KEY);
        System.setProperty("tecmark.client.secret", CLIENT_SECRET);
        // What the Facebook SDK's own content provider does on a device (README), with its event
        // logging off and an executor that drops its background work, so nothing goes out to Facebook.
        // The app id comes from the manifest.
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        server.stop();
        FlavorAppType.TYPE = client;
        System.clearProperty("tecmark.api.url");
    }

    /** The app's service on the stub, with a one-second read timeout. */
    public TecmarkService service() {
        return new Retrofit.Builder()
                .baseUrl(FlavorEnvironment.ENV.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeAdapter()).create()))
                .client(new OkHttpClient.Builder().readTimeout(1, TimeUnit.SECONDS).build())
                .build().create(TecmarkService.class);
    }

    /** Runs the main looper until value gives non-null, for up to ten seconds. */
    public static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no answer within ten seconds");
        return null;
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        await(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    /** Logs the seeded member in on the log-in screen and opens the main screen it leads to. */
    public static ActivityController<MainActivity> logInAndOpenMain() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.onBtnLogInPressed("ann@example.com", "Secret123", false);
        return Robolectric.buildActivity(MainActivity.class, awaitNextActivity(login)).setup();
    }

    /** Waits until the activity starts another one, and returns its intent. */
    public static Intent awaitNextActivity(Activity activity) {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }
}
