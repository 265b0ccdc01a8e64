/*
 * Declares the method through which a Dagger component injects fields into a CarEditFragment.
 */
package ru.cylatra.rolf.profile.features.car_edit;

public interface CarEditFragment_GeneratedInjector {
  void injectCarEditFragment(CarEditFragment carEditFragment);
}
