/*
 * Entry point the generated component implements to inject an AboutAppFragment's fields.
 */
package ru.cylatra.rolf.about.ui;

public interface AboutAppFragment_GeneratedInjector {
  void injectAboutAppFragment(AboutAppFragment aboutAppFragment);
}
