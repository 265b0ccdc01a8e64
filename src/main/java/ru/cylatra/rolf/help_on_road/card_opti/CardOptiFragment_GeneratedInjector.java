/*
 * Declares the single hook through which a CardOptiFragment receives its injected members.
 */
package ru.cylatra.rolf.help_on_road.card_opti;

public interface CardOptiFragment_GeneratedInjector {
  void injectCardOptiFragment(CardOptiFragment cardOptiFragment);
}
