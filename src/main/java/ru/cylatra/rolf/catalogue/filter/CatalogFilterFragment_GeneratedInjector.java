/*
 * Declares the method through which a CatalogFilterFragment receives its injected fields.
 */
package ru.cylatra.rolf.catalogue.filter;

public interface CatalogFilterFragment_GeneratedInjector {
  void injectCatalogFilterFragment(CatalogFilterFragment catalogFilterFragment);
}
