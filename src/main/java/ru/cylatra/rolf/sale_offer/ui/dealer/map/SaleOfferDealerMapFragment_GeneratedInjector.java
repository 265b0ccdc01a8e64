/*
 * Declares a single method that receives a SaleOfferDealerMapFragment for member injection.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer.map;

public interface SaleOfferDealerMapFragment_GeneratedInjector {
  void injectSaleOfferDealerMapFragment(SaleOfferDealerMapFragment saleOfferDealerMapFragment);
}
