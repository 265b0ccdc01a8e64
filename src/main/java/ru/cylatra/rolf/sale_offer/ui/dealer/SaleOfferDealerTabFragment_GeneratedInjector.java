/*
 * Declares a single method that receives a SaleOfferDealerTabFragment for member injection.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer;

public interface SaleOfferDealerTabFragment_GeneratedInjector {
  void injectSaleOfferDealerTabFragment(SaleOfferDealerTabFragment saleOfferDealerTabFragment);
}
