/*
 * Declares the hook through which a CarDescriptionFragment receives its injected fields.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description;

public interface CarDescriptionFragment_GeneratedInjector {
  void injectCarDescriptionFragment(CarDescriptionFragment carDescriptionFragment);
}
