/*
 * Declares one method that injects the fields of a given RentDescriptionFragment.
 */
package ru.cylatra.rolf.rent.entry;

public interface RentDescriptionFragment_GeneratedInjector {
  void injectRentDescriptionFragment(RentDescriptionFragment rentDescriptionFragment);
}
