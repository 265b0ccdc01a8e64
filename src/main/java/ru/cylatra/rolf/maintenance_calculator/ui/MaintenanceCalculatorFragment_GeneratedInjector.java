/*
 * Declares the hook through which a component injects the fields of a
 * MaintenanceCalculatorFragment.
 */
package ru.cylatra.rolf.maintenance_calculator.ui;

public interface MaintenanceCalculatorFragment_GeneratedInjector {
  void injectMaintenanceCalculatorFragment(MaintenanceCalculatorFragment maintenanceCalculatorFragment);
}
