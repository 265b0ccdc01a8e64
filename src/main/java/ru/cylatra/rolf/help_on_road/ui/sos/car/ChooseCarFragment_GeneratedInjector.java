/*
 * Declares the single method through which a Hilt component injects a ChooseCarFragment.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.car;

public interface ChooseCarFragment_GeneratedInjector {
  void injectChooseCarFragment(ChooseCarFragment chooseCarFragment);
}
