/*
 * Declares one method through which a component injects dependencies into an
 * InsuranceOptiCategoryFragment.
 */
package ru.cylatra.rolf.insurance.insurance_category;

public interface InsuranceOptiCategoryFragment_GeneratedInjector {
  void injectInsuranceOptiCategoryFragment(InsuranceOptiCategoryFragment insuranceOptiCategoryFragment);
}
