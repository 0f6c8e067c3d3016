/*
 * Sets up app-wide services at process start and keeps shared state in static fields. onCreate
 * opens the tecmark preferences first, then configures Braze with FlavorAppType.TYPE's key and
 * registers its lifecycle and in-app message listeners. It then sets a Firebase user property,
 * starts Joda-Time, and starts injection through AppInjector. The static branding getters fall
 * back to stored values, so they depend on onCreate having run.
 */
package com.elranor.tecmark;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.configuration.AppboyConfig;
import com.appboy.support.AppboyLogger;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elranor.tecmark.di.AppInjector;
import com.elranor.tecmark.util.CustomInAppMessageManagerListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

public class TecmarkApp extends Application implements HasAndroidInjector {

    private static final String FIREBASE_USER_PROPERTY_PRODUCTION = "Production";

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    /**
     * Null until onCreate assigns it, so getPreferences returns null and the branding getters can
     * throw NullPointerException if called earlier.
     */
    private static SharedPreferences preferences;
    private static String brandingAppMainColor;
    private static String brandingAppTextColor;


    public static String getBrandingAppMainColor(){
        // A null or empty cache triggers a reread: after setBrandingAppMainColor("") the next call
        // loads banner_color. If that key is absent the result stays null, and each later call
        // reads preferences again.
        if (brandingAppMainColor == null || brandingAppMainColor.isEmpty()){
            brandingAppMainColor = preferences.getString("banner_color", null);
        }
        return brandingAppMainColor;
    }

    public static void setBrandingAppMainColor(String brandingColor){
        brandingAppMainColor = brandingColor;
    }

    public static String getBrandingAppTextColor(){
        if (brandingAppTextColor == null || brandingAppTextColor.isEmpty()){
            brandingAppTextColor = preferences.getString("font_color", null);
        }
        return brandingAppTextColor;
    }

    public static void setBrandingAppTextColor(String brandingColor) {
         brandingAppTextColor = brandingColor;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before anything else so code run later in startup can use the static getters;
        // mode 0 is Context.MODE_PRIVATE.
        preferences = getSharedPreferences("tecmark", 0);

        AppboyLogger.setLogLevel(Log.VERBOSE);

        // Registers lifeCycleCallbackListener to handle push notifications.
        configureAppboyAtRuntime();
        // Braze is configured just above, before these listeners are registered, so the flavor's
        // key and settings are in place first.
        registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener());

        AppboyInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(new CustomInAppMessageManagerListener(this));

        // Set the 'Production' user property in Firebase for Production builds.
        FirebaseAnalytics.getInstance(this).setUserProperty(FIREBASE_USER_PROPERTY_PRODUCTION, "true");
        JodaTimeAndroid.init(this);
        // Runs last; androidInjector returns null until dispatchingAndroidInjector has been
        // injected.
        AppInjector.init(this);
    }

    /*
    * Configures Braze at runtime with the flavor's API key and the settings below.
    * */
    private void configureAppboyAtRuntime() {
        Resources resources = getResources();
        // For the shortstop build this uses SHORTSTOP_BRAZE_API_KEY. The flush intervals fall from
        // 120 on bad networks to 10 on great ones, so better connections send data more often.
        AppboyConfig appboyConfig = new AppboyConfig.Builder()
                .setApiKey(FlavorAppType.TYPE.brazeApiKey())
                .setDisableUilImageCache(true)
                .setFrescoLibraryEnabled(false)
                .setSessionTimeout(11)
                .setHandlePushDeepLinksAutomatically(true)
                .setSmallNotificationIcon(resources.getResourceEntryName(R.drawable.notifications))
                .setLargeNotificationIcon(resources.getResourceEntryName(R.mipmap.ic_launcher))
                .setTriggerActionMinimumTimeIntervalSeconds(5)
                .setEnableBackgroundLocationCollection(true)
                .setDisableLocationCollection(false)
                .setLocationUpdateDistance(100)
                .setNewsfeedVisualIndicatorOn(true)
                .setDefaultNotificationAccentColor(0xFFF33E3E)
                .setBadNetworkDataFlushInterval(120)
                .setGoodNetworkDataFlushInterval(60)
                .setGreatNetworkDataFlushInterval(10)
                .build();
        Appboy.configure(this, appboyConfig);
    }


    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }
}
