/*
 * Declares the Hilt entry point that injects fields into a CarsFragment.
 */
package ru.cylatra.rolf.service.request.ui.cars;

public interface CarsFragment_GeneratedInjector {
  void injectCarsFragment(CarsFragment carsFragment);
}
