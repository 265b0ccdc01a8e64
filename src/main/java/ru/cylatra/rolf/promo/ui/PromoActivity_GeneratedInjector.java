/*
 * Declares one method that injects dependencies into a given PromoActivity.
 */
package ru.cylatra.rolf.promo.ui;

public interface PromoActivity_GeneratedInjector {
  void injectPromoActivity(PromoActivity promoActivity);
}
