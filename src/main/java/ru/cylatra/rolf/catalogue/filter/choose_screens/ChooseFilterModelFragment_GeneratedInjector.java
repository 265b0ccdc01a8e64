/*
 * Declares the method through which a ChooseFilterModelFragment receives its injected fields.
 */
package ru.cylatra.rolf.catalogue.filter.choose_screens;

public interface ChooseFilterModelFragment_GeneratedInjector {
  void injectChooseFilterModelFragment(ChooseFilterModelFragment chooseFilterModelFragment);
}
