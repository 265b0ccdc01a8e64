/*
 * Declares one method that hands a SearchesCategoryFragment over for field injection.
 */
package ru.cylatra.rolf.catalogue.searches.category;

public interface SearchesCategoryFragment_GeneratedInjector {
  void injectSearchesCategoryFragment(SearchesCategoryFragment searchesCategoryFragment);
}
