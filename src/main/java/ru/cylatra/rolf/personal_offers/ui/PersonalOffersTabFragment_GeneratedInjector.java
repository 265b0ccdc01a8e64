/*
 * Declares the injection entry point through which PersonalOffersTabFragment receives its
 * dependencies.
 */
package ru.cylatra.rolf.personal_offers.ui;

public interface PersonalOffersTabFragment_GeneratedInjector {
  void injectPersonalOffersTabFragment(PersonalOffersTabFragment personalOffersTabFragment);
}
