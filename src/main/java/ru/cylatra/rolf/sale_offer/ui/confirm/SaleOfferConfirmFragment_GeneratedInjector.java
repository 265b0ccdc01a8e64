/*
 * Declares a single method that receives a SaleOfferConfirmFragment for member injection.
 */
package ru.cylatra.rolf.sale_offer.ui.confirm;

public interface SaleOfferConfirmFragment_GeneratedInjector {
  void injectSaleOfferConfirmFragment(SaleOfferConfirmFragment saleOfferConfirmFragment);
}
