/*
 * Builds EntriesAutoGarantViewModel instances for Dagger. Each get() call pulls a
 * GetEntryAutoGarant from its provider and constructs the view model with it. It then sets the
 * AnalyticsTracker that the base view model holds.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.service.auto_garant_request.repository.GetEntryAutoGarant;

public final class EntriesAutoGarantViewModel_Factory implements Factory<EntriesAutoGarantViewModel> {
  private final Provider<GetEntryAutoGarant> getEntryAutoGarantProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesAutoGarantViewModel_Factory(Provider<GetEntryAutoGarant> getEntryAutoGarantProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getEntryAutoGarantProvider = getEntryAutoGarantProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EntriesAutoGarantViewModel get() {
    EntriesAutoGarantViewModel instance = newInstance(getEntryAutoGarantProvider.get());
    // Field injection happens after construction, so code running in the constructor cannot yet
    // see the tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EntriesAutoGarantViewModel_Factory create(
      Provider<GetEntryAutoGarant> getEntryAutoGarantProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesAutoGarantViewModel_Factory(getEntryAutoGarantProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model without member injection, so a caller using this directly must
   * inject the tracker itself.
   */
  public static EntriesAutoGarantViewModel newInstance(GetEntryAutoGarant getEntryAutoGarant) {
    return new EntriesAutoGarantViewModel(getEntryAutoGarant);
  }
}
