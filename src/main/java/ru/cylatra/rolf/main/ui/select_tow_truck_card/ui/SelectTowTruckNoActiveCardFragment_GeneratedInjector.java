/*
 * Declares the method through which Dagger fills the dependencies of an existing
 * SelectTowTruckNoActiveCardFragment.
 */
package ru.cylatra.rolf.main.ui.select_tow_truck_card.ui;

public interface SelectTowTruckNoActiveCardFragment_GeneratedInjector {
  void injectSelectTowTruckNoActiveCardFragment(
      SelectTowTruckNoActiveCardFragment selectTowTruckNoActiveCardFragment);
}
