/*
 * Declares the hook through which a CarsBlock receives its members.
 */
package ru.cylatra.rolf.main.ui.components.cars_catalog;

public interface CarsBlock_GeneratedInjector {
  void injectCarsBlock(CarsBlock carsBlock);
}
