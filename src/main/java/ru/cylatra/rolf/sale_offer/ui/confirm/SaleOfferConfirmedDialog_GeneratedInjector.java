/*
 * Declares a single method that receives a SaleOfferConfirmedDialog for member injection.
 */
package ru.cylatra.rolf.sale_offer.ui.confirm;

public interface SaleOfferConfirmedDialog_GeneratedInjector {
  void injectSaleOfferConfirmedDialog(SaleOfferConfirmedDialog saleOfferConfirmedDialog);
}
