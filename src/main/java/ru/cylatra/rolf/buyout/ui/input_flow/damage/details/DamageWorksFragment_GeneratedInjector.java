/*
 * Declares the entry point through which a Hilt component fills the injected fields of a
 * DamageWorksFragment.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

public interface DamageWorksFragment_GeneratedInjector {
  void injectDamageWorksFragment(DamageWorksFragment damageWorksFragment);
}
