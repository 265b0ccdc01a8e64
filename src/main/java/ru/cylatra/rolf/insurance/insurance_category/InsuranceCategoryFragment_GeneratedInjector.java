/*
 * Declares one method through which a component injects dependencies into an
 * InsuranceCategoryFragment.
 */
package ru.cylatra.rolf.insurance.insurance_category;

public interface InsuranceCategoryFragment_GeneratedInjector {
  void injectInsuranceCategoryFragment(InsuranceCategoryFragment insuranceCategoryFragment);
}
