/*
 * Declares one method that injects dependencies into an OsagoResultFragment instance.
 */
package ru.cylatra.rolf.insurance.osago_result;

public interface OsagoResultFragment_GeneratedInjector {
  void injectOsagoResultFragment(OsagoResultFragment osagoResultFragment);
}
