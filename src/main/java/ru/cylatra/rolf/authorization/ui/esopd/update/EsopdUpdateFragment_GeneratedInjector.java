/*
 * Declares the single method a component calls to supply dependencies to an EsopdUpdateFragment.
 */
package ru.cylatra.rolf.authorization.ui.esopd.update;

public interface EsopdUpdateFragment_GeneratedInjector {
  void injectEsopdUpdateFragment(EsopdUpdateFragment esopdUpdateFragment);
}
