// Plain stand-in for the Braze (Appboy) SDK class of this name, which is not served: only the members
// the app calls; it sends nothing anywhere.
package com.appboy.models;

import java.util.List;

public interface IInAppMessageImmersive extends IInAppMessage {

    List<MessageButton> getMessageButtons();
}
