/*
 * Declares the one method through which a component injects fields into a
 * MaintenanceModelsFragment.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.model;

public interface MaintenanceModelsFragment_GeneratedInjector {
  void injectMaintenanceModelsFragment(MaintenanceModelsFragment maintenanceModelsFragment);
}
