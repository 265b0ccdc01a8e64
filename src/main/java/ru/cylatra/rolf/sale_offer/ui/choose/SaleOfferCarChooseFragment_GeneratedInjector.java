/*
 * Declares a single method that receives a SaleOfferCarChooseFragment for member injection.
 */
package ru.cylatra.rolf.sale_offer.ui.choose;

public interface SaleOfferCarChooseFragment_GeneratedInjector {
  void injectSaleOfferCarChooseFragment(SaleOfferCarChooseFragment saleOfferCarChooseFragment);
}
