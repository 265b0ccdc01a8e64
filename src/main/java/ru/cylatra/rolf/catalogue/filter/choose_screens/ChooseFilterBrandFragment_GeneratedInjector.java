/*
 * Declares the method through which a ChooseFilterBrandFragment receives its injected fields.
 */
package ru.cylatra.rolf.catalogue.filter.choose_screens;

public interface ChooseFilterBrandFragment_GeneratedInjector {
  void injectChooseFilterBrandFragment(ChooseFilterBrandFragment chooseFilterBrandFragment);
}
