/*
 * Declares the hook through which the tow truck application fragment receives its injected fields.
 */
package ru.cylatra.rolf.tow_truck.application.ui;

public interface ApplicationTowTruckFragment_GeneratedInjector {
  void injectApplicationTowTruckFragment(ApplicationTowTruckFragment applicationTowTruckFragment);
}
