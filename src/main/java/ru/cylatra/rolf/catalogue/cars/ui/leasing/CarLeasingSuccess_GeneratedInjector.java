/*
 * Declares the method a component implements to fill the injected members of a CarLeasingSuccess.
 */
package ru.cylatra.rolf.catalogue.cars.ui.leasing;

public interface CarLeasingSuccess_GeneratedInjector {
  void injectCarLeasingSuccess(CarLeasingSuccess carLeasingSuccess);
}
