// Plain stand-in for the Braze (Appboy) SDK class of this name, which is not served: only the members
// the app calls; it sends nothing anywhere.
package com.appboy;

import android.content.Context;

import com.appboy.configuration.AppboyConfig;

public class Appboy {

    private static final Appboy INSTANCE = new Appboy();

    public static void configure(Context context, AppboyConfig config) {
    }

    public static Appboy getInstance(Context context) {
        return INSTANCE;
    }

    public void changeUser(String userId) {
    }

    public void logCustomEvent(String eventName) {
    }

    private String pushMessageRegistrationId;

    public void registerAppboyPushMessages(String registrationId) {
        pushMessageRegistrationId = registrationId;
    }

    public String getAppboyPushMessageRegistrationId() {
        return pushMessageRegistrationId;
    }
}
