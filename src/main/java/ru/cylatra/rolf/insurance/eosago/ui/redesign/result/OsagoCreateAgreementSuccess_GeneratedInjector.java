/*
 * Declares the method Hilt uses to inject the agreement-success screen.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.result;

public interface OsagoCreateAgreementSuccess_GeneratedInjector {
  void injectOsagoCreateAgreementSuccess(OsagoCreateAgreementSuccess osagoCreateAgreementSuccess);
}
