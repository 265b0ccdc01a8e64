/*
 * Declares the method Hilt uses to inject the calculated-result fragment.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.result;

public interface OsagoCalculatedFragment_GeneratedInjector {
  void injectOsagoCalculatedFragment(OsagoCalculatedFragment osagoCalculatedFragment);
}
