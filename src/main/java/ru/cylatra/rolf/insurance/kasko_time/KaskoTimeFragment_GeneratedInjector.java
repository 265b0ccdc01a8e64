/*
 * Declares the hook a component uses to fill a KaskoTimeFragment's injected fields.
 */
package ru.cylatra.rolf.insurance.kasko_time;

public interface KaskoTimeFragment_GeneratedInjector {
  void injectKaskoTimeFragment(KaskoTimeFragment kaskoTimeFragment);
}
