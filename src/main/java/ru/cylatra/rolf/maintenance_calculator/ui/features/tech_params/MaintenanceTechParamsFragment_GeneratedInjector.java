/*
 * Declares the one method through which a component injects fields into a
 * MaintenanceTechParamsFragment.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params;

public interface MaintenanceTechParamsFragment_GeneratedInjector {
  void injectMaintenanceTechParamsFragment(
      MaintenanceTechParamsFragment maintenanceTechParamsFragment);
}
