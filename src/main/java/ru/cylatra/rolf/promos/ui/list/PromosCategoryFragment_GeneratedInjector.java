/*
 * Declares one method through which a component injects a PromosCategoryFragment's fields.
 */
package ru.cylatra.rolf.promos.ui.list;

public interface PromosCategoryFragment_GeneratedInjector {
  void injectPromosCategoryFragment(PromosCategoryFragment promosCategoryFragment);
}
