/*
 * Declares one entry point that injects dependencies into a CarTypesFragment instance.
 */
package ru.cylatra.rolf.service.request.ui.cars.add.cartype;

public interface CarTypesFragment_GeneratedInjector {
  void injectCarTypesFragment(CarTypesFragment carTypesFragment);
}
