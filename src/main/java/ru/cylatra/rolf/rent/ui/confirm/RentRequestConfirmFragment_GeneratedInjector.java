/*
 * Declares one method that injects dependencies into a RentRequestConfirmFragment.
 */
package ru.cylatra.rolf.rent.ui.confirm;

public interface RentRequestConfirmFragment_GeneratedInjector {
  void injectRentRequestConfirmFragment(RentRequestConfirmFragment rentRequestConfirmFragment);
}
