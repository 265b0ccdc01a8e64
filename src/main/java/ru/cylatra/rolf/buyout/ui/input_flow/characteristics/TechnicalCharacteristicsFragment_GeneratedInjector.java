/*
 * Declares the single hook a component calls to inject a TechnicalCharacteristicsFragment's
 * fields.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics;

public interface TechnicalCharacteristicsFragment_GeneratedInjector {
  void injectTechnicalCharacteristicsFragment(TechnicalCharacteristicsFragment technicalCharacteristicsFragment);
}
