/*
 * Declares one method that injects dependencies into an OsagoLimitFragment instance.
 */
package ru.cylatra.rolf.insurance.osago_limit;

public interface OsagoLimitFragment_GeneratedInjector {
  void injectOsagoLimitFragment(OsagoLimitFragment osagoLimitFragment);
}
