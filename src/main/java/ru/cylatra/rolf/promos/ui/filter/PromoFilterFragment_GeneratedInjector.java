/*
 * Declares one method through which a component injects a PromoFilterFragment's fields.
 */
package ru.cylatra.rolf.promos.ui.filter;

public interface PromoFilterFragment_GeneratedInjector {
  void injectPromoFilterFragment(PromoFilterFragment promoFilterFragment);
}
