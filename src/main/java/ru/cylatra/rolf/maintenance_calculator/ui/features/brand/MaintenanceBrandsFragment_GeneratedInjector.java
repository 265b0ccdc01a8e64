/*
 * Declares the hook through which a component injects the fields of a MaintenanceBrandsFragment.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.brand;

public interface MaintenanceBrandsFragment_GeneratedInjector {
  void injectMaintenanceBrandsFragment(MaintenanceBrandsFragment maintenanceBrandsFragment);
}
