/*
 * Declares the hook that a component uses to inject dependencies into EntryEvaTowTruckFragment.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry;

public interface EntryEvaTowTruckFragment_GeneratedInjector {
  void injectEntryEvaTowTruckFragment(EntryEvaTowTruckFragment entryEvaTowTruckFragment);
}
