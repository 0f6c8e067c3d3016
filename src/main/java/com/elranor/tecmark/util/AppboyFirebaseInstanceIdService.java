package com.elranor.tecmark.util;

import android.util.Log;

import com.appboy.Appboy;
import com.google.firebase.messaging.FirebaseMessagingService;

public class AppboyFirebaseInstanceIdService extends FirebaseMessagingService {
  private static final String TAG = "AppboyFirebaseInstance";

  @Override
  public void onNewToken(String token) {
    // Any failure while registering the new token with Braze is logged here, so this callback
    // never throws.
    try {
      Appboy.getInstance(getApplicationContext()).registerAppboyPushMessages(token);
    } catch (Exception e) {
      Log.e(TAG, "Exception while automatically registering Firebase token with Braze.", e);
    }
  }
}
