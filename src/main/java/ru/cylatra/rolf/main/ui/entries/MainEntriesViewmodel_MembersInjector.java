/*
 * Injects members into a MainEntriesViewmodel that has already been constructed. Its only member
 * is the AnalyticsTracker, which it hands to the base view model's injector, so it covers just
 * what construction leaves unset.
 */
package ru.cylatra.rolf.main.ui.entries;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class MainEntriesViewmodel_MembersInjector implements MembersInjector<MainEntriesViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MainEntriesViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<MainEntriesViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MainEntriesViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MainEntriesViewmodel instance) {
    // Fetches a tracker from the provider on each injection rather than keeping one here.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
