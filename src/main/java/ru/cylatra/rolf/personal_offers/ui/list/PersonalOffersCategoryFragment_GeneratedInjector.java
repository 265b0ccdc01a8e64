/*
 * Lets a component inject dependencies into an existing PersonalOffersCategoryFragment instance.
 */
package ru.cylatra.rolf.personal_offers.ui.list;

public interface PersonalOffersCategoryFragment_GeneratedInjector {
  void injectPersonalOffersCategoryFragment(PersonalOffersCategoryFragment personalOffersCategoryFragment);
}
