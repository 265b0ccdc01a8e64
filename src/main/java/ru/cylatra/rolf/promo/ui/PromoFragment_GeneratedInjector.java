/*
 * Declares one method that injects dependencies into a given PromoFragment.
 */
package ru.cylatra.rolf.promo.ui;

public interface PromoFragment_GeneratedInjector {
  void injectPromoFragment(PromoFragment promoFragment);
}
