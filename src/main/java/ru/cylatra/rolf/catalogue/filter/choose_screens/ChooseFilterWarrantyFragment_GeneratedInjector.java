/*
 * Declares the method through which a ChooseFilterWarrantyFragment receives its injected fields.
 */
package ru.cylatra.rolf.catalogue.filter.choose_screens;

public interface ChooseFilterWarrantyFragment_GeneratedInjector {
  void injectChooseFilterWarrantyFragment(ChooseFilterWarrantyFragment chooseFilterWarrantyFragment);
}
