/*
 * Declares one method that injects the fields of a given RentTermsFragment.
 */
package ru.cylatra.rolf.rent.terms;

public interface RentTermsFragment_GeneratedInjector {
  void injectRentTermsFragment(RentTermsFragment rentTermsFragment);
}
