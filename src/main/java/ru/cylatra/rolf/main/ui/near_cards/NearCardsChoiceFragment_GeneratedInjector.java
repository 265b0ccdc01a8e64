/*
 * Declares the single hook that injects dependencies into a NearCardsChoiceFragment.
 */
package ru.cylatra.rolf.main.ui.near_cards;

public interface NearCardsChoiceFragment_GeneratedInjector {
  void injectNearCardsChoiceFragment(NearCardsChoiceFragment nearCardsChoiceFragment);
}
