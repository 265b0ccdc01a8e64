/*
 * Declares the single method through which a Hilt component injects a ReasonHelpOnRoadFragment.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.reason;

public interface ReasonHelpOnRoadFragment_GeneratedInjector {
  void injectReasonHelpOnRoadFragment(ReasonHelpOnRoadFragment reasonHelpOnRoadFragment);
}
