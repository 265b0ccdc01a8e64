/*
 * A single-method contract for injecting members into a HelpOnRoadFragment instance.
 */
package ru.cylatra.rolf.help_on_road.ui;

public interface HelpOnRoadFragment_GeneratedInjector {
  void injectHelpOnRoadFragment(HelpOnRoadFragment helpOnRoadFragment);
}
