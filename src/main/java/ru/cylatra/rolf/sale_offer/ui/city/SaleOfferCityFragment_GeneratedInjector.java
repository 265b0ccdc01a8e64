/*
 * Declares a single method that receives a SaleOfferCityFragment for member injection.
 */
package ru.cylatra.rolf.sale_offer.ui.city;

public interface SaleOfferCityFragment_GeneratedInjector {
  void injectSaleOfferCityFragment(SaleOfferCityFragment saleOfferCityFragment);
}
