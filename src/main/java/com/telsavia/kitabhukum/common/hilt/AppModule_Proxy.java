/*
 * Exposes a public way to construct the package-private AppModule.
 */
package com.telsavia.kitabhukum.common.hilt;

public final class AppModule_Proxy {
  private AppModule_Proxy() {
  }

  public static AppModule newInstance() {
    return new AppModule();
  }
}
