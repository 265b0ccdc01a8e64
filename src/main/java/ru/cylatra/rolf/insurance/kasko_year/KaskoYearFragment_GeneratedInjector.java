/*
 * Declares the hook a component uses to fill a KaskoYearFragment's injected fields.
 */
package ru.cylatra.rolf.insurance.kasko_year;

public interface KaskoYearFragment_GeneratedInjector {
  void injectKaskoYearFragment(KaskoYearFragment kaskoYearFragment);
}
