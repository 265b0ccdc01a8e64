/*
 * Declares the one method through which a RentCarRequestFragment receives its injected
 * dependencies.
 */
package ru.cylatra.rolf.rent.ui.car;

public interface RentCarRequestFragment_GeneratedInjector {
  void injectRentCarRequestFragment(RentCarRequestFragment rentCarRequestFragment);
}
