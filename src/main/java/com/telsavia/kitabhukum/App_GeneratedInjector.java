package com.telsavia.kitabhukum;

/**
 * Injects the application class.
 */
public interface App_GeneratedInjector {
  /**
   * SingletonC implements this, so the application-wide component is the one that injects App.
   */
  void injectApp(App app);
}
