/*
 * Declares the Hilt entry point that injects fields into a CarAddRedesignFragment.
 */
package ru.cylatra.rolf.service.request.ui.cars.add;

public interface CarAddRedesignFragment_GeneratedInjector {
  void injectCarAddRedesignFragment(CarAddRedesignFragment carAddRedesignFragment);
}
