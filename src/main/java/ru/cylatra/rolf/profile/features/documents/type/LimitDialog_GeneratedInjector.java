package ru.cylatra.rolf.profile.features.documents.type;

/**
 * Generated entry point for injection.
 */
public interface LimitDialog_GeneratedInjector {
  /**
   * Hilt's component implements this to fill the given dialog's injected fields.
   */
  void injectLimitDialog(LimitDialog limitDialog);
}
