/*
 * Declares the single method through which a TowTruckBodyTypeFragment receives its dependencies.
 */
package ru.cylatra.rolf.tow_truck.body_type.ui;

public interface TowTruckBodyTypeFragment_GeneratedInjector {
  void injectTowTruckBodyTypeFragment(TowTruckBodyTypeFragment towTruckBodyTypeFragment);
}
