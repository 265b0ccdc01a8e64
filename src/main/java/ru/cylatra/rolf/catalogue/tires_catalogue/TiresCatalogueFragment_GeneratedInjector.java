/*
 * Declares one method that hands a TiresCatalogueFragment over for field injection.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue;

public interface TiresCatalogueFragment_GeneratedInjector {
  void injectTiresCatalogueFragment(TiresCatalogueFragment tiresCatalogueFragment);
}
