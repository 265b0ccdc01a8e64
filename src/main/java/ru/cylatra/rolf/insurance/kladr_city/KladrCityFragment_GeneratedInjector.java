/*
 * Declares the hook a component uses to fill a KladrCityFragment's injected fields.
 */
package ru.cylatra.rolf.insurance.kladr_city;

public interface KladrCityFragment_GeneratedInjector {
  void injectKladrCityFragment(KladrCityFragment kladrCityFragment);
}
