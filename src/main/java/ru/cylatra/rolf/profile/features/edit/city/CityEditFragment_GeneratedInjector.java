/*
 * Declares the hook a component calls to fill a CityEditFragment's injected fields.
 */
package ru.cylatra.rolf.profile.features.edit.city;

public interface CityEditFragment_GeneratedInjector {
  void injectCityEditFragment(CityEditFragment cityEditFragment);
}
