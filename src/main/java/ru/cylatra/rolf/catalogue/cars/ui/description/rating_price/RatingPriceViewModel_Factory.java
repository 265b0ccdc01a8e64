/*
 * Builds RatingPriceViewModel instances for Dagger in two stages. First, get() asks the
 * GetAuthStateRepository provider for a value and passes it to the constructor. Then it sets the
 * analytics tracker declared on the base view model through BaseViewModel_MembersInjector. Both
 * providers are captured once at construction but read again on every get() call, so each call
 * yields a new view model.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description.rating_price;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;

public final class RatingPriceViewModel_Factory implements Factory<RatingPriceViewModel> {
  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RatingPriceViewModel_Factory(
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RatingPriceViewModel get() {
    RatingPriceViewModel instance = newInstance(getAuthStateRepositoryProvider.get());
    // The tracker is a member rather than a constructor argument, so it can only be set after the
    // instance exists.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static RatingPriceViewModel_Factory create(
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RatingPriceViewModel_Factory(getAuthStateRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Runs only the constructor stage and leaves the analytics tracker unset; a caller using it
   * alone must inject the tracker itself, as get() does.
   */
  public static RatingPriceViewModel newInstance(GetAuthStateRepository getAuthStateRepository) {
    return new RatingPriceViewModel(getAuthStateRepository);
  }
}
