/*
 * Declares the one method that injects dependencies into a PrepayFragment.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve;

public interface PrepayFragment_GeneratedInjector {
  void injectPrepayFragment(PrepayFragment prepayFragment);
}
