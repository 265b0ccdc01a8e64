/*
 * Declares the one method a Dagger component uses to inject a DealerCard.
 */
package ru.cylatra.rolf.dealer.map;

public interface DealerCard_GeneratedInjector {
  void injectDealerCard(DealerCard dealerCard);
}
