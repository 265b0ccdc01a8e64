/*
 * Declares a single method that receives a SaleOfferDealerListFragment for member injection.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer.list;

public interface SaleOfferDealerListFragment_GeneratedInjector {
  void injectSaleOfferDealerListFragment(
      SaleOfferDealerListFragment saleOfferDealerListFragment);
}
