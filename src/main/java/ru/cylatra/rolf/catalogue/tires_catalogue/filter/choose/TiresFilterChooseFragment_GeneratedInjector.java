/*
 * Declares one method that takes a TiresFilterChooseFragment to inject its members.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter.choose;

public interface TiresFilterChooseFragment_GeneratedInjector {
  void injectTiresFilterChooseFragment(TiresFilterChooseFragment tiresFilterChooseFragment);
}
