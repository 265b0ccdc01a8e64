/*
 * Declares the method through which a ChooseFilterBodyFragment receives its injected fields.
 */
package ru.cylatra.rolf.catalogue.filter.choose_screens;

public interface ChooseFilterBodyFragment_GeneratedInjector {
  void injectChooseFilterBodyFragment(ChooseFilterBodyFragment chooseFilterBodyFragment);
}
