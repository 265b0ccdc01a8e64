/*
 * Declares the method through which a Hilt component injects fields into a
 * NewCatalogCarsListFragment instance.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare;

public interface NewCatalogCarsListFragment_GeneratedInjector {
  void injectNewCatalogCarsListFragment(NewCatalogCarsListFragment newCatalogCarsListFragment);
}
