/*
 * Declares the single entry point for injecting dependencies into a CityFragment.
 */
package ru.cylatra.rolf.city_list.ui;

public interface CityFragment_GeneratedInjector {
  void injectCityFragment(CityFragment cityFragment);
}
