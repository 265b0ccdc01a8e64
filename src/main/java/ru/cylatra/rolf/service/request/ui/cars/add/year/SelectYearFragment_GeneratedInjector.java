/*
 * Declares one entry point that injects dependencies into a SelectYearFragment instance.
 */
package ru.cylatra.rolf.service.request.ui.cars.add.year;

public interface SelectYearFragment_GeneratedInjector {
  void injectSelectYearFragment(SelectYearFragment selectYearFragment);
}
