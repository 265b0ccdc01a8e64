/*
 * Declares one method that takes a TiresFilterFragment to inject its members.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter;

public interface TiresFilterFragment_GeneratedInjector {
  void injectTiresFilterFragment(TiresFilterFragment tiresFilterFragment);
}
