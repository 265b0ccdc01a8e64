/*
 * Declares the hook Hilt uses to inject a NewestVersionDialog's fields.
 */
package ru.cylatra.rolf.launcher.ui;

public interface NewestVersionDialog_GeneratedInjector {
  void injectNewestVersionDialog(NewestVersionDialog newestVersionDialog);
}
