/*
 * Lets an injector component fill the fields of a CarRequestFragment passed to it.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model;

public interface CarRequestFragment_GeneratedInjector {
  void injectCarRequestFragment(CarRequestFragment carRequestFragment);
}
