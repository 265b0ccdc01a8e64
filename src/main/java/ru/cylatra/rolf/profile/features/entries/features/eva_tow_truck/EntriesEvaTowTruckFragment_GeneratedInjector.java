/*
 * Declares the single method through which an EntriesEvaTowTruckFragment instance receives its
 * dependencies.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck;

public interface EntriesEvaTowTruckFragment_GeneratedInjector {
  void injectEntriesEvaTowTruckFragment(EntriesEvaTowTruckFragment EntriesEvaTowTruckFragment);
}
