/*
 * Declares the single method through which an EquipmentFragment receives its dependencies.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment;

public interface EquipmentFragment_GeneratedInjector {
  void injectEquipmentFragment(EquipmentFragment equipmentFragment);
}
