/*
 * Declares one method that injects dependencies into a given TechCardFragment.
 */
package ru.cylatra.rolf.help_on_road.tech_card.ui;

public interface TechCardFragment_GeneratedInjector {
  void injectTechCardFragment(TechCardFragment techCardFragment);
}
