/*
 * Declares the hook a component uses to inject a MaintenanceGenerationsFragment.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.generation;

public interface MaintenanceGenerationsFragment_GeneratedInjector {
  void injectMaintenanceGenerationsFragment(MaintenanceGenerationsFragment maintenanceGenerationsFragment);
}
