// Plain stand-in for the Braze (Appboy) SDK class of this name, which is not served: only the members
// the app calls; it sends nothing anywhere.
// It keeps the app's listener, which Braze asks before it shows a message.
package com.appboy.ui.inappmessage;

import com.appboy.ui.inappmessage.listeners.AppboyDefaultInAppMessageManagerListener;

public class AppboyInAppMessageManager {

    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();

    public static AppboyInAppMessageManager getInstance() {
        return INSTANCE;
    }

    private final AppboyDefaultInAppMessageManagerListener defaultListener = new AppboyDefaultInAppMessageManagerListener();
    private AppboyDefaultInAppMessageManagerListener customListener;

    public void setCustomInAppMessageManagerListener(AppboyDefaultInAppMessageManagerListener listener) {
        customListener = listener;
    }

    public AppboyDefaultInAppMessageManagerListener getInAppMessageManagerListener() {
        return customListener != null ? customListener : defaultListener;
    }
}
