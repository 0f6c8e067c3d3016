// Plain stand-in for the Braze (Appboy) SDK class of this name, which is not served: only the members
// the app calls; it sends nothing anywhere.
package com.appboy.services;

import android.content.Context;

public class AppboyLocationService {

    public static void requestInitialization(Context context) {
    }
}
