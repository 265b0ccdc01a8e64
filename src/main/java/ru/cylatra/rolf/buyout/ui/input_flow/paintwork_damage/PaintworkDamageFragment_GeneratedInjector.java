/*
 * Hook through which Dagger fills the injected members of a PaintworkDamageFragment.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage;

public interface PaintworkDamageFragment_GeneratedInjector {
  void injectPaintworkDamageFragment(PaintworkDamageFragment paintworkDamageFragment);

}
