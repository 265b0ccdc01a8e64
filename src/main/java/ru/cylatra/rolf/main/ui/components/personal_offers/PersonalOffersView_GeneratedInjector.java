/*
 * Declares the hook through which a PersonalOffersView receives its members.
 */
package ru.cylatra.rolf.main.ui.components.personal_offers;

public interface PersonalOffersView_GeneratedInjector {
  void injectPersonalOffersView(PersonalOffersView personalOffersView);
}
