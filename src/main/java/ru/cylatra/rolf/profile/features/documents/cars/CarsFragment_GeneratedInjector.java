package ru.cylatra.rolf.profile.features.documents.cars;

/**
 * Generated entry point for injection.
 */
public interface CarsFragment_GeneratedInjector {
  /**
   * Hilt's component implements this to fill the given fragment's injected fields.
   */
  void injectCarsFragment(CarsFragment carsFragment);
}
