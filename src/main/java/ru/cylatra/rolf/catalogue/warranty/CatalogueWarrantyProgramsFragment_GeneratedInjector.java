/*
 * Declares one method that takes a CatalogueWarrantyProgramsFragment to inject its members.
 */
package ru.cylatra.rolf.catalogue.warranty;

public interface CatalogueWarrantyProgramsFragment_GeneratedInjector {
  void injectCatalogueWarrantyProgramsFragment(
      CatalogueWarrantyProgramsFragment catalogueWarrantyProgramsFragment);
}
