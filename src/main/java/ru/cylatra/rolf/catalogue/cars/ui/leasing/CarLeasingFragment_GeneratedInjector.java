/*
 * Declares the method a component implements to fill the injected members of a CarLeasingFragment.
 */
package ru.cylatra.rolf.catalogue.cars.ui.leasing;

public interface CarLeasingFragment_GeneratedInjector {
  void injectCarLeasingFragment(CarLeasingFragment carLeasingFragment);
}
