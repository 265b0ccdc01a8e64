/*
 * Declares one method that performs member injection on a DealerInfoFragment.
 */
package ru.cylatra.rolf.dealer.info;

public interface DealerInfoFragment_GeneratedInjector {
  void injectDealerInfoFragment(DealerInfoFragment dealerInfoFragment);
}
