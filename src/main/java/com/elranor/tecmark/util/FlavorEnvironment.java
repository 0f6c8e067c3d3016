package com.elranor.tecmark.util;

import com.elranor.tecmark.api.Environment;

/**
 * Environment used by this build variant (production).
 */
public class FlavorEnvironment {
  /**
   * This field is not final, so a reassignment affects every later reader in the process.
   */
  public static Environment ENV = Environment.Environments.PROD;
}
