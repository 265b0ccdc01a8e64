/*
 * Declares the method through which a ChooseFilterGenerationFragment receives its injected fields.
 */
package ru.cylatra.rolf.catalogue.filter.choose_screens;

public interface ChooseFilterGenerationFragment_GeneratedInjector {
  void injectChooseFilterGenerationFragment(ChooseFilterGenerationFragment chooseFilterGenerationFragment);
}
