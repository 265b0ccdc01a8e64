/*
 * Declares the single method a component uses to inject SelectTowTruckPopup.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

public interface SelectTowTruckPopup_GeneratedInjector {
  void injectSelectTowTruckPopup(SelectTowTruckPopup selectTowTruckPopup);
}
