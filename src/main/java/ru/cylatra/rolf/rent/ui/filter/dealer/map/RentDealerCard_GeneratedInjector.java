/*
 * Declares one method that injects dependencies into a RentDealerCard.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.map;

public interface RentDealerCard_GeneratedInjector {
  void injectRentDealerCard(RentDealerCard rentDealerCard);
}
