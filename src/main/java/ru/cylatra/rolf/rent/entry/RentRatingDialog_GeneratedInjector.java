/*
 * Declares one method that injects the fields of a given RentRatingDialog.
 */
package ru.cylatra.rolf.rent.entry;

public interface RentRatingDialog_GeneratedInjector {
  void injectRentRatingDialog(RentRatingDialog rentRatingDialog);
}
