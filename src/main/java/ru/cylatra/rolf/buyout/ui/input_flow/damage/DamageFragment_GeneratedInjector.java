/*
 * Declares one method that receives a DamageFragment so that a component can fill in that
 * fragment's injected members.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage;

public interface DamageFragment_GeneratedInjector {
  void injectDamageFragment(DamageFragment damageFragment);
}
