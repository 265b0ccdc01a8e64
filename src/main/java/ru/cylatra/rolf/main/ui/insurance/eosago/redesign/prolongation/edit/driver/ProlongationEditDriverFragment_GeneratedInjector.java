/*
 * Declares the single hook through which the DI component injects a
 * ProlongationEditDriverFragment.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.edit.driver;

public interface ProlongationEditDriverFragment_GeneratedInjector {
  void injectProlongationEditDriverFragment(ProlongationEditDriverFragment prolongationEditDriverFragment);
}
