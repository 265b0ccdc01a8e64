/*
 * Declares the method through which a ChooseFilterColorFragment receives its injected fields.
 */
package ru.cylatra.rolf.catalogue.filter.choose_screens;

public interface ChooseFilterColorFragment_GeneratedInjector {
  void injectChooseFilterColorFragment(ChooseFilterColorFragment chooseFilterColorFragment);
}
