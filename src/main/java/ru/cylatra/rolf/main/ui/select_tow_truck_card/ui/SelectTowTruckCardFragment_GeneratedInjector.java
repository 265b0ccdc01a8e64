/*
 * Declares the method through which Dagger injects dependencies into a SelectTowTruckCardFragment
 * instance.
 */
package ru.cylatra.rolf.main.ui.select_tow_truck_card.ui;

public interface SelectTowTruckCardFragment_GeneratedInjector {
  void injectSelectTowTruckCardFragment(SelectTowTruckCardFragment selectTowTruckCardFragment);
}
