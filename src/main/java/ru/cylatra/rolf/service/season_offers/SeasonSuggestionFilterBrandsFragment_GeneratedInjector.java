/*
 * Declares the call a component uses to inject the fields of a
 * SeasonSuggestionFilterBrandsFragment.
 */
package ru.cylatra.rolf.service.season_offers;

public interface SeasonSuggestionFilterBrandsFragment_GeneratedInjector {
  void injectSeasonSuggestionFilterBrandsFragment(
      SeasonSuggestionFilterBrandsFragment seasonSuggestionFilterBrandsFragment);
}
