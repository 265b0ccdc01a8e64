/*
 * Declares one method through which a component injects dependencies into an
 * InsuranceUltCategoryFragment.
 */
package ru.cylatra.rolf.insurance.insurance_category;

public interface InsuranceUltCategoryFragment_GeneratedInjector {
  void injectInsuranceUltCategoryFragment(InsuranceUltCategoryFragment insuranceUltCategoryFragment);
}
