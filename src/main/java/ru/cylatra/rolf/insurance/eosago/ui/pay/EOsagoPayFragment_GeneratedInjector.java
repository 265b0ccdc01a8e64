/*
 * Declares one method that injects dependencies into an EOsagoPayFragment instance.
 */
package ru.cylatra.rolf.insurance.eosago.ui.pay;

public interface EOsagoPayFragment_GeneratedInjector {
  void injectEOsagoPayFragment(EOsagoPayFragment eOsagoPayFragment);
}
