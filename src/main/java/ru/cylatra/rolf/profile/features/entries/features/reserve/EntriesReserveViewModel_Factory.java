/*
 * Builds EntriesReserveViewModel instances for Dagger. get() takes a GetEntriesReseve from its
 * provider and passes it to the constructor through newInstance. It then sets an analytics tracker
 * on the new object through BaseViewModel_MembersInjector. Because the tracker is set only after
 * construction, the view model's constructor cannot use it.
 */
package ru.cylatra.rolf.profile.features.entries.features.reserve;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetEntriesReseve;

public final class EntriesReserveViewModel_Factory implements Factory<EntriesReserveViewModel> {
  private final Provider<GetEntriesReseve> getEntriesReserveProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesReserveViewModel_Factory(
      Provider<GetEntriesReseve> getEntriesReserveProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getEntriesReserveProvider = getEntriesReserveProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EntriesReserveViewModel get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    EntriesReserveViewModel instance = newInstance(getEntriesReserveProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EntriesReserveViewModel_Factory create(
      Provider<GetEntriesReseve> getEntriesReserveProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesReserveViewModel_Factory(getEntriesReserveProvider, analyticsTrackerProvider);
  }

  public static EntriesReserveViewModel newInstance(GetEntriesReseve getEntriesReserve) {
    return new EntriesReserveViewModel(getEntriesReserve);
  }
}
