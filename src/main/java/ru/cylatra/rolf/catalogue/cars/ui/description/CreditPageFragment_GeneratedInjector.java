/*
 * Declares the hook through which a CreditPageFragment receives its injected members.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description;

public interface CreditPageFragment_GeneratedInjector {
  void injectCreditPageFragment(CreditPageFragment creditPageFragment);
}
