/*
 * Declares the entry point through which a Hilt component fills the injected fields of a
 * DamagePartsFragment.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details;

public interface DamagePartsFragment_GeneratedInjector {
  void injectDamagePartsFragment(DamagePartsFragment damagePartsFragment);
}
