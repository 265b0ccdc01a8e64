/*
 * Declares one method that performs injection into a RentCarsSortDialog.
 */
package ru.cylatra.rolf.rent.ui.cars;

public interface RentCarsSortDialog_GeneratedInjector {
  void injectRentCarsSortDialog(RentCarsSortDialog rentCarsSortDialog);
}
