/*
 * Registers five deep-link URI templates on the "shortstop" scheme with DeepLinkDispatch's
 * BaseRegistry. Reset-password links open ResetPasswordActivity, and account, home, myOffers and
 * rewards links open SplashActivity.
 */
package com.elranor.tecmark.di;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.elranor.tecmark.ui.resetpass.ResetPasswordActivity;
import com.elranor.tecmark.ui.splash.SplashActivity;

import java.util.Arrays;
import java.util.Collections;

public final class LibraryDeepLinkModuleRegistry extends BaseRegistry {

  @SuppressWarnings("unchecked")
  public LibraryDeepLinkModuleRegistry() {
    // The entry list is wrapped as unmodifiable, so the routes cannot change after construction.
    // Four templates differ only in their first path segment and all capture an {id} parameter.
    // The reset link captures its value from the token query parameter.
    super(
         Collections.unmodifiableList(Arrays.<DeepLinkEntry> asList(
         new DeepLinkEntry("shortstop://resetPassword?token={token}", DeepLinkEntry.Type.CLASS, ResetPasswordActivity.class, null),
         new DeepLinkEntry("shortstop://account/{id}", DeepLinkEntry.Type.CLASS, SplashActivity.class, null),
         new DeepLinkEntry("shortstop://home/{id}", DeepLinkEntry.Type.CLASS, SplashActivity.class, null),
         new DeepLinkEntry("shortstop://myOffers/{id}", DeepLinkEntry.Type.CLASS, SplashActivity.class, null),
         new DeepLinkEntry("shortstop://rewards/{id}", DeepLinkEntry.Type.CLASS, SplashActivity.class, null)
     )),
    Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}) , new String[0]);
  }

  private static String matchIndex0() {
  	return ""
        
      ;
  }
}
