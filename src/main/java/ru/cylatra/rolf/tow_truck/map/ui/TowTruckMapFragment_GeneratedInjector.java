/*
 * Declares one hook that injects dependencies into a TowTruckMapFragment instance.
 */
package ru.cylatra.rolf.tow_truck.map.ui;

public interface TowTruckMapFragment_GeneratedInjector {
  void injectTowTruckMapFragment(TowTruckMapFragment towTruckMapFragment);
}
