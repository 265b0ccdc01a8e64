/*
 * Lets an injector component fill the fields of a CatalogCarListTabFragment passed to it.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.tabs;

public interface CatalogCarListTabFragment_GeneratedInjector {
  void injectCatalogCarListTabFragment(CatalogCarListTabFragment catalogCarListTabFragment);
}
