/*
 * Builds EntriesRentViewModel instances for Dagger. get() takes a GetEntriesRentsRepository from
 * its provider and passes it to the constructor through newInstance. It then sets an analytics
 * tracker on the new object through BaseViewModel_MembersInjector. Because the tracker is set only
 * after construction, the view model's constructor cannot use it.
 */
package ru.cylatra.rolf.profile.features.entries.features.rent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetEntriesRentsRepository;

public final class EntriesRentViewModel_Factory implements Factory<EntriesRentViewModel> {
  private final Provider<GetEntriesRentsRepository> getRentEntriesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesRentViewModel_Factory(Provider<GetEntriesRentsRepository> getRentEntriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getRentEntriesProvider = getRentEntriesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EntriesRentViewModel get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // those providers are scoped.
    EntriesRentViewModel instance = newInstance(getRentEntriesProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EntriesRentViewModel_Factory create(
      Provider<GetEntriesRentsRepository> getRentEntriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesRentViewModel_Factory(getRentEntriesProvider, analyticsTrackerProvider);
  }

  public static EntriesRentViewModel newInstance(GetEntriesRentsRepository getRentEntries) {
    return new EntriesRentViewModel(getRentEntries);
  }
}
