/*
 * Declares the injection entry point for a RentRequestChangeDialog instance.
 */
package ru.cylatra.rolf.rent.ui.confirm;

public interface RentRequestChangeDialog_GeneratedInjector {
  void injectRentRequestChangeDialog(RentRequestChangeDialog rentRequestChangeDialog);
}
