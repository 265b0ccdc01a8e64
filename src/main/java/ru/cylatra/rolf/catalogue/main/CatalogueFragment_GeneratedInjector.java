/*
 * Declares the one method through which a component fills dependencies into an existing
 * CatalogueFragment.
 */
package ru.cylatra.rolf.catalogue.main;

public interface CatalogueFragment_GeneratedInjector {
  void injectCatalogueFragment(CatalogueFragment catalogueFragment);
}
