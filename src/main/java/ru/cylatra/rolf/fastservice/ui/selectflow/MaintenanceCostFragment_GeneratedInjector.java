/*
 * Declares the single method through which a MaintenanceCostFragment receives its injected
 * members.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

public interface MaintenanceCostFragment_GeneratedInjector {
  void injectMaintenanceCostFragment(MaintenanceCostFragment maintenanceCostFragment);
}
