/*
 * Declares the single injection method for a RentCarFilterFragment.
 */
package ru.cylatra.rolf.rent.ui.filter;

public interface RentCarFilterFragment_GeneratedInjector {
  void injectRentCarFilterFragment(RentCarFilterFragment rentCarFilterFragment);
}
