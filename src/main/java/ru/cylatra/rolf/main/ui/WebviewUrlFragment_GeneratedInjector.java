package ru.cylatra.rolf.main.ui;

/**
 * Generated entry point for a fragment.
 */
public interface WebviewUrlFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given fragment instance.
   */
  void injectWebviewUrlFragment(WebviewUrlFragment webviewUrlFragment);
}
