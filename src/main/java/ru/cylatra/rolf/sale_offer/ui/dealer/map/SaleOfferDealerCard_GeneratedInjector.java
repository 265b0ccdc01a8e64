/*
 * Declares a single method that receives a SaleOfferDealerCard for member injection.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer.map;

public interface SaleOfferDealerCard_GeneratedInjector {
  void injectSaleOfferDealerCard(SaleOfferDealerCard saleOfferDealerCard);
}
