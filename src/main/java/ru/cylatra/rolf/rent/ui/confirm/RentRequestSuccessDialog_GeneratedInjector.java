/*
 * Declares the method through which a RentRequestSuccessDialog gets injected.
 */
package ru.cylatra.rolf.rent.ui.confirm;

public interface RentRequestSuccessDialog_GeneratedInjector {
  void injectRentRequestSuccessDialog(RentRequestSuccessDialog rentRequestSuccessDialog);
}
