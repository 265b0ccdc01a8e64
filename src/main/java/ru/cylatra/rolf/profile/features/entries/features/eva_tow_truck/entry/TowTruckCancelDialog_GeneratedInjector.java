/*
 * Declares the hook that a component uses to inject dependencies into TowTruckCancelDialog.
 */
package ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry;

public interface TowTruckCancelDialog_GeneratedInjector {
  void injectTowTruckCancelDialog(TowTruckCancelDialog towTruckCancelDialog);
}
