/*
 * Declares the one method that injects dependencies into a CarReserveFragment.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve;

public interface CarReserveFragment_GeneratedInjector {
  void injectCarReserveFragment(CarReserveFragment carReserveFragment);
}
