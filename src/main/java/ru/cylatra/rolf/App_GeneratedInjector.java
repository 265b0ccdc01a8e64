package ru.cylatra.rolf;

/**
 * Implemented by the component to inject the fields of the App.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
