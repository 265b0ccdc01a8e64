/*
 * Declares the single hook that injects dependencies into a NearRegistrationFragment.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration;

public interface NearRegistrationFragment_GeneratedInjector {
  void injectNearRegistrationFragment(NearRegistrationFragment nearRegistrationFragment);
}
