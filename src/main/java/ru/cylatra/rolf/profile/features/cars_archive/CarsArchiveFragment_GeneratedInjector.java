/*
 * Declares the single hook through which a component injects a CarsArchiveFragment.
 */
package ru.cylatra.rolf.profile.features.cars_archive;

public interface CarsArchiveFragment_GeneratedInjector {
  void injectCarsArchiveFragment(CarsArchiveFragment carsArchiveFragment);
}
