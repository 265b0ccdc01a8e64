/*
 * Declares the hook through which a component injects fields into a DksoDialog.
 */
package ru.cylatra.rolf.profile.ui;

public interface DksoDialog_GeneratedInjector {
  void injectDksoDialog(DksoDialog dksoDialog);
}
