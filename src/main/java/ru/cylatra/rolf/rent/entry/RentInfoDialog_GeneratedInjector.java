/*
 * Declares one method that injects the fields of a given RentInfoDialog.
 */
package ru.cylatra.rolf.rent.entry;

public interface RentInfoDialog_GeneratedInjector {
  void injectRentInfoDialog(RentInfoDialog rentInfoDialog);
}
