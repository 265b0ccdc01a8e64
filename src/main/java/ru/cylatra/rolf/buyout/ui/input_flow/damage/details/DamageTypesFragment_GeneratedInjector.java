/*
 * Declares the entry point through which a Hilt component fills the injected fields of a
 * DamageTypesFragment.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

public interface DamageTypesFragment_GeneratedInjector {
  void injectDamageTypesFragment(DamageTypesFragment damageTypesFragment);
}
