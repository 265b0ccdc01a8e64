/*
 * Declares the entry point through which a Hilt component fills the injected fields of a
 * DamageUnitsFragment.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

public interface DamageUnitsFragment_GeneratedInjector {
  void injectDamageUnitsFragment(DamageUnitsFragment damageUnitsFragment);
}
