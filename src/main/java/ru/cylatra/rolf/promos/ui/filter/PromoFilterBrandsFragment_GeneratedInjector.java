/*
 * Declares one method through which a component injects a PromoFilterBrandsFragment's fields.
 */
package ru.cylatra.rolf.promos.ui.filter;

public interface PromoFilterBrandsFragment_GeneratedInjector {
  void injectPromoFilterBrandsFragment(PromoFilterBrandsFragment promoFilterBrandsFragment);
}
