/*
 * Declares the single hook through which a CardUltFragment receives its injected members.
 */
package ru.cylatra.rolf.help_on_road.card_ult;

public interface CardUltFragment_GeneratedInjector {
  void injectCardUltFragment(CardUltFragment cardUltFragment);
}
