/*
 * Exposes a public static way to create the package-private AppModule.
 */
package com.elranor.tecmark.di;

public final class AppModule_Proxy {
  private AppModule_Proxy() {
  }

  public static AppModule newInstance() {
    return new AppModule();
  }
}
