/*
 * Lets an injector component fill the fields of a CarRequestSuccess passed to it.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model;

public interface CarRequestSuccess_GeneratedInjector {
  void injectCarRequestSuccess(CarRequestSuccess carRequestSuccess);
}
