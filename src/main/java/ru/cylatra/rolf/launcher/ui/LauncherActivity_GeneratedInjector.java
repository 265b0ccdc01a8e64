/*
 * Declares the entry point a component uses to inject LauncherActivity's fields.
 */
package ru.cylatra.rolf.launcher.ui;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
