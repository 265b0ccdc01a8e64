/*
 * Declares the hook a component uses to fill a KaskoBrandsFragment's injected fields.
 */
package ru.cylatra.rolf.insurance.kasko_brand;

public interface KaskoBrandsFragment_GeneratedInjector {
  void injectKaskoBrandsFragment(KaskoBrandsFragment kaskoBrandsFragment);
}
