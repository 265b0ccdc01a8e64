/*
 * Declares the hook a component uses to inject a MaintenanceCalculationFragment.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.maintenance_calculation;

public interface MaintenanceCalculationFragment_GeneratedInjector {
  void injectMaintenanceCalculationFragment(MaintenanceCalculationFragment maintenanceCalculationFragment);
}
