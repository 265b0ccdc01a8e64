/*
 * Declares the single method that injects a RentCarsFragment's dependencies.
 */
package ru.cylatra.rolf.rent.ui.cars;

public interface RentCarsFragment_GeneratedInjector {
  void injectRentCarsFragment(RentCarsFragment rentCarsFragment);
}
