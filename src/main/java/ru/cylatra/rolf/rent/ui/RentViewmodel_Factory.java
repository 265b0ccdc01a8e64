/*
 * Creates RentViewmodel instances from eight collaborators plus an analytics tracker. get() asks
 * each of the nine providers for a value, passes the first eight to newInstance in constructor
 * order, and then sets the tracker through the BaseViewModel injector. Every get() call queries
 * all providers again, so whether view models share repositories or use cases depends on how the
 * providers are scoped. The constructor and create() only store the providers and call none of
 * them, so no dependency is resolved until get() runs.
 */
package ru.cylatra.rolf.rent.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.domain.repositories.GetRentLookup;
import ru.cylatra.rolf.main.domain.repositories.RentCarsCount;
import ru.cylatra.rolf.main.domain.repositories.RentCarsRepository;
import ru.cylatra.rolf.main.domain.use_cases.GetRentTimeSlots;
import ru.cylatra.rolf.rent.domain.SendRentRequest;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;

public final class RentViewmodel_Factory implements Factory<RentViewmodel> {
  private final Provider<RentCarsRepository> rentCarsRepositoryProvider;

  private final Provider<GetRentLookup> getRentFiltersProvider;

  private final Provider<RentCarsCount> rentCarsCountRepositoryProvider;

  private final Provider<GetRentTimeSlots> getTimeSlotsProvider;

  private final Provider<SendRentRequest> sendRentRequestProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<CurrentLocation> currentLocationProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Every parameter has a distinct Provider type, so a swapped argument fails to compile rather
   * than wiring the wrong dependency.
   */
  public RentViewmodel_Factory(Provider<RentCarsRepository> rentCarsRepositoryProvider,
      Provider<GetRentLookup> getRentFiltersProvider,
      Provider<RentCarsCount> rentCarsCountRepositoryProvider,
      Provider<GetRentTimeSlots> getTimeSlotsProvider,
      Provider<SendRentRequest> sendRentRequestProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<CurrentLocation> currentLocationProvider, Provider<UserStorage> userStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.rentCarsRepositoryProvider = rentCarsRepositoryProvider;
    this.getRentFiltersProvider = getRentFiltersProvider;
    this.rentCarsCountRepositoryProvider = rentCarsCountRepositoryProvider;
    this.getTimeSlotsProvider = getTimeSlotsProvider;
    this.sendRentRequestProvider = sendRentRequestProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.userStorageProvider = userStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RentViewmodel get() {
    // Java evaluates the arguments left to right, so the providers are called in constructor
    // order. That order is repository, lookup, count, time slots, send request, date utils,
    // location, then user storage.
    RentViewmodel instance = newInstance(rentCarsRepositoryProvider.get(), getRentFiltersProvider.get(), rentCarsCountRepositoryProvider.get(), getTimeSlotsProvider.get(), sendRentRequestProvider.get(), dateUtilsProvider.get(), currentLocationProvider.get(), userStorageProvider.get());
    // The tracker is set only after the constructor returns, so RentViewmodel's constructor and
    // initializers cannot use it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static RentViewmodel_Factory create(Provider<RentCarsRepository> rentCarsRepositoryProvider,
      Provider<GetRentLookup> getRentFiltersProvider,
      Provider<RentCarsCount> rentCarsCountRepositoryProvider,
      Provider<GetRentTimeSlots> getTimeSlotsProvider,
      Provider<SendRentRequest> sendRentRequestProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<CurrentLocation> currentLocationProvider, Provider<UserStorage> userStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Returns a new factory on each call, unlike the key-string factories, which hand out one
    // shared instance.
    return new RentViewmodel_Factory(rentCarsRepositoryProvider, getRentFiltersProvider, rentCarsCountRepositoryProvider, getTimeSlotsProvider, sendRentRequestProvider, dateUtilsProvider, currentLocationProvider, userStorageProvider, analyticsTrackerProvider);
  }

  /**
   * Builds without the tracker. Code calling this directly must inject it afterwards through
   * BaseViewModel_MembersInjector.injectAnalyticsTracker, or the view model stays without one.
   */
  public static RentViewmodel newInstance(RentCarsRepository rentCarsRepository,
      GetRentLookup getRentFilters, RentCarsCount rentCarsCountRepository,
      GetRentTimeSlots getTimeSlots, SendRentRequest sendRentRequest, DateUtils dateUtils,
      CurrentLocation currentLocation, UserStorage userStorage) {
    return new RentViewmodel(rentCarsRepository, getRentFilters, rentCarsCountRepository, getTimeSlots, sendRentRequest, dateUtils, currentLocation, userStorage);
  }
}
