/*
 * Declares the single method through which an injecting component receives a
 * TowTruckCityBottomSheet to fill its injected members.
 */
package ru.cylatra.rolf.tow_truck.city.ui;

public interface TowTruckCityBottomSheet_GeneratedInjector {
  void injectTowTruckCityBottomSheet(TowTruckCityBottomSheet towTruckCityBottomSheet);
}
