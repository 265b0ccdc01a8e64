/*
 * Declares one method that receives an InsuranceServiceFragment to inject its dependencies into.
 */
package ru.cylatra.rolf.insurance.car.ui;

public interface InsuranceServiceFragment_GeneratedInjector {
  void injectInsuranceServiceFragment(InsuranceServiceFragment insuranceServiceFragment);
}
