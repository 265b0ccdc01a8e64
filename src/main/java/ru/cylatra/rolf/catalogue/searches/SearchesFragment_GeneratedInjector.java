/*
 * Declares one method that hands a SearchesFragment over for field injection.
 */
package ru.cylatra.rolf.catalogue.searches;

public interface SearchesFragment_GeneratedInjector {
  void injectSearchesFragment(SearchesFragment searchesFragment);
}
