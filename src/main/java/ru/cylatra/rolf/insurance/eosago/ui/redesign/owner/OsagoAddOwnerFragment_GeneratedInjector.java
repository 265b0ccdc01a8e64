/*
 * Declares one method that injects dependencies into an OsagoAddOwnerFragment instance.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.owner;

public interface OsagoAddOwnerFragment_GeneratedInjector {
  void injectOsagoAddOwnerFragment(OsagoAddOwnerFragment osagoAddOwnerFragment);
}
