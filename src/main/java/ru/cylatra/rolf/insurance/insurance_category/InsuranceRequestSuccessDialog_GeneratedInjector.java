/*
 * Declares one method through which a component injects dependencies into an
 * InsuranceRequestSuccessDialog.
 */
package ru.cylatra.rolf.insurance.insurance_category;

public interface InsuranceRequestSuccessDialog_GeneratedInjector {
  void injectInsuranceRequestSuccessDialog(InsuranceRequestSuccessDialog insuranceRequestSuccessDialog);
}
