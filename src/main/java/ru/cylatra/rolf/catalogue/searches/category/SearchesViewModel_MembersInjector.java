/*
 * Injects the analytics tracker, the only member field this type receives, into an already built
 * SearchesViewModel. It performs the same step that SearchesViewModel_Factory.get runs after
 * construction. The field write itself is delegated to BaseViewModel_MembersInjector, since the
 * field belongs to the base view model.
 */
package ru.cylatra.rolf.catalogue.searches.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SearchesViewModel_MembersInjector implements MembersInjector<SearchesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SearchesViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SearchesViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SearchesViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SearchesViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
