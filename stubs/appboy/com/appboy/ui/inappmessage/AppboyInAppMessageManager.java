// Plain stand-in for the Braze (Appboy) SDK class of this name, which is not served: only the members
// the app calls; it sends nothing anywhere.
// No message ever arrives here, so the listener is not kept.
package com.appboy.ui.inappmessage;

import com.appboy.ui.inappmessage.listeners.AppboyDefaultInAppMessageManagerListener;

public class AppboyInAppMessageManager {

    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();

    public static AppboyInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void setCustomInAppMessageManagerListener(AppboyDefaultInAppMessageManagerListener listener) {
    }
}
