/*
 * Declares one method that receives a DamageCheckFragment so that a component can fill in that
 * fragment's injected members.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage;

public interface DamageCheckFragment_GeneratedInjector {
  void injectDamageCheckFragment(DamageCheckFragment damageCheckFragment);
}
