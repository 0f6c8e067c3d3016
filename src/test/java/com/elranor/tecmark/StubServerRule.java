package com.elranor.tecmark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elranor.tecmark.stubserver.StubLoyaltyServer;
import com.elranor.tecmark.util.FlavorEnvironment;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

/**
 * Starts the stub loyalty server (stubs/server) for one test and points the app's API setting at
 * it; waits for the app's background work, which answers on the main looper.
 */
public class StubServerRule extends ExternalResource {

    public StubLoyaltyServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubLoyaltyServer(StubLoyaltyServer.DATA_FILE,
                FlavorEnvironment.ENV.getClientKey(), FlavorEnvironment.ENV.getClientSecret());
        System.setProperty("tecmark.api.url", server.start());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("tecmark.api.url");
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the activity starts another one, and returns its intent. */
    public static Intent waitForNextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
