/*
 * Declares the single method through which a component injects dependencies into a
 * PersonalOfferFragment.
 */
package ru.cylatra.rolf.main.ui.personal_offer;

public interface PersonalOfferFragment_GeneratedInjector {
  void injectPersonalOfferFragment(
      PersonalOfferFragment personalOfferFragment);
}
