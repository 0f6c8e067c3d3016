// Plain stand-in for the Braze (Appboy) SDK class of this name, which is not served: only the members
// the app calls; it sends nothing anywhere.
package com.appboy.models;

import android.net.Uri;

public interface IInAppMessage {

    Uri getUri();
}
