/*
 * Registers an empty, unmodifiable list of deep link entries with BaseRegistry, together with a
 * match index that Utils reads from the single string matchIndex0 returns and an empty string
 * array.
 */
package com.elranor.tecmark.di;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Arrays;
import java.util.Collections;

public final class AppDeepLinkModuleRegistry extends BaseRegistry {

  @SuppressWarnings("unchecked")
  public AppDeepLinkModuleRegistry() {
    super(
         Collections.unmodifiableList(Arrays.<DeepLinkEntry> asList(
     )),
    Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}) , new String[0]);
  }

  private static String matchIndex0() {
  	return ""
        
      ;
  }
}
