/*
 * Declares one method that injects dependencies into an OsagoResultDialog instance.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.insurer;

public interface OsagoResultDialog_GeneratedInjector {
  void injectOsagoResultDialog(OsagoResultDialog osagoResultDialog);
}
