/*
 * Declares the single method a component uses to inject SelectTowTruckMapPopup.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

public interface SelectTowTruckMapPopup_GeneratedInjector {
  void injectSelectTowTruckMapPopup(SelectTowTruckMapPopup selectTowTruckMapPopup);
}
