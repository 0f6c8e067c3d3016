/*
 * Filters Braze in-app messages so that a message is shown only when a link in it carries the
 * current program id. For immersive messages, any button link that passes is enough; otherwise the
 * message's own link is checked, and a message with no passing link is discarded. A link passes
 * when its digits, joined together, equal the programId stored in the "tecmark" preferences.
 */
package com.elranor.tecmark.util;

import android.content.Context;
import android.net.Uri;

import com.appboy.models.IInAppMessage;
import com.appboy.models.IInAppMessageImmersive;
import com.appboy.models.MessageButton;
import com.appboy.ui.inappmessage.InAppMessageOperation;
import com.appboy.ui.inappmessage.listeners.AppboyDefaultInAppMessageManagerListener;
import com.elranor.tecmark.TecmarkApp;

import java.util.List;

public class CustomInAppMessageManagerListener extends AppboyDefaultInAppMessageManagerListener {
  /**
   * Application context, used on each check to read the stored program id.
   */
  private Context context;

  public CustomInAppMessageManagerListener(TecmarkApp application) {
    super();
    this.context = application.getApplicationContext();
  }

  @Override
  public InAppMessageOperation beforeInAppMessageDisplayed(IInAppMessage inAppMessage) {
    Uri uri = inAppMessage.getUri();

    if (inAppMessage instanceof IInAppMessageImmersive) {
      List<MessageButton> buttons = ((IInAppMessageImmersive) inAppMessage).getMessageButtons();
      if (isDeepLinkInButtonsValid(buttons)) {
        return InAppMessageOperation.DISPLAY_NOW;
      } else if (isValidUri(uri)) {
        return InAppMessageOperation.DISPLAY_NOW;
      } else {
        return InAppMessageOperation.DISCARD;
      }
    } else {
      if (isValidUri(uri)) {
        return InAppMessageOperation.DISPLAY_NOW;
      } else {
        return InAppMessageOperation.DISCARD;
      }
    }
  }

  private boolean isDeepLinkInButtonsValid(List<MessageButton> buttons) {
    for (MessageButton button : buttons) {
      Uri uri = button.getUri();
      if (isValidUri(uri)) {
        return true;
      }
    }
    return false;
  }

  private boolean isValidUri(Uri uri) {
    if (uri == null) {
      return false;
    }
    String uriProgramId = uri.toString();
    uriProgramId = uriProgramId.replaceAll("\\D+","").replaceAll(" ", "");
    // The default "-1" can never equal a digits-only string, so with no stored id every message is
    // discarded.
    String programId = this.context.getSharedPreferences("tecmark", 0).getString("programId", "-1");
    return uriProgramId.equals(programId);
  }
}
