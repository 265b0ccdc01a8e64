/*
 * Declares the single hook that injects dependencies into a NearAddTransportFragment.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration;

public interface NearAddTransportFragment_GeneratedInjector {
  void injectNearAddTransportFragment(NearAddTransportFragment nearAddTransportFragment);
}
