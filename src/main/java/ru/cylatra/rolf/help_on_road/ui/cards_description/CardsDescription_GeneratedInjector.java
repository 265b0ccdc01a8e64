/*
 * Declares the one callback a Hilt component uses to inject a CardsDescription.
 */
package ru.cylatra.rolf.help_on_road.ui.cards_description;

public interface CardsDescription_GeneratedInjector {
  void injectCardsDescription(CardsDescription cardsDescription);
}
