/*
 * Injects the analytics tracker into an existing TechnicalCharacteristicsViewModel by delegating
 * to the base view model's injector. It sets only that one field, the same one the factory assigns
 * after construction.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TechnicalCharacteristicsViewModel_MembersInjector implements MembersInjector<TechnicalCharacteristicsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TechnicalCharacteristicsViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TechnicalCharacteristicsViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TechnicalCharacteristicsViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TechnicalCharacteristicsViewModel instance) {
    // Calls the provider on every injection, so injecting twice replaces the tracker with whatever
    // the provider returns at that moment.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
