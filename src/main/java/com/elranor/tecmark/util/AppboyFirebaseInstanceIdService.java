package com.elranor.tecmark.util;

import android.util.Log;

import com.appboy.Appboy;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

public class AppboyFirebaseInstanceIdService extends FirebaseMessagingService {
  private static final String TAG = "AppboyFirebaseInstance";

  @Override
  public void onNewToken(String token) {
    // Any failure while fetching the token or registering it with Braze is logged here, so this
    // callback never throws.
    try {
      String newToken = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM");
      Appboy.getInstance(getApplicationContext()).registerAppboyPushMessages(newToken);
    } catch (Exception e) {
      Log.e(TAG, "Exception while automatically registering Firebase token with Braze.", e);
    }
  }
}
