/*
 * Declares the single hook through which a component injects a CarEditFragment.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign;

public interface CarEditFragment_GeneratedInjector {
  void injectCarEditFragment(CarEditFragment carEditFragment);
}
