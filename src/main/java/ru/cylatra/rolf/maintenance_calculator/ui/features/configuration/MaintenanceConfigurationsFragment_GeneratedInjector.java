/*
 * Declares the single hook through which a component injects dependencies into a
 * MaintenanceConfigurationsFragment.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.configuration;

public interface MaintenanceConfigurationsFragment_GeneratedInjector {
  void injectMaintenanceConfigurationsFragment(MaintenanceConfigurationsFragment maintenanceConfigurationsFragment);
}
