/*
 * Builds CarLeasingViewmodel instances for Dagger in two stages. First, the constructor receives a
 * LeasingRequest, a UsedCarLeasingRepository and a UserStorage, each fetched from its provider on
 * every get() call. Then the analytics tracker declared on the base view model is set on the
 * finished object. The four providers are captured once at construction, and create() is a static
 * shortcut for that constructor.
 */
package ru.cylatra.rolf.catalogue.cars.ui.leasing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.domain.repositories.UsedCarLeasingRepository;
import ru.cylatra.rolf.main.domain.use_cases.LeasingRequest;

public final class CarLeasingViewmodel_Factory implements Factory<CarLeasingViewmodel> {
  private final Provider<LeasingRequest> leasingRequestProvider;

  private final Provider<UsedCarLeasingRepository> usedCarLeasingRepositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarLeasingViewmodel_Factory(Provider<LeasingRequest> leasingRequestProvider,
      Provider<UsedCarLeasingRepository> usedCarLeasingRepositoryProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.leasingRequestProvider = leasingRequestProvider;
    this.usedCarLeasingRepositoryProvider = usedCarLeasingRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CarLeasingViewmodel get() {
    // Argument order must match CarLeasingViewmodel's constructor: request, repository, then
    // storage.
    CarLeasingViewmodel instance = newInstance(leasingRequestProvider.get(), usedCarLeasingRepositoryProvider.get(), userStorageProvider.get());
    // Member injection has to follow construction because the tracker is set on the existing
    // instance.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static CarLeasingViewmodel_Factory create(
      Provider<LeasingRequest> leasingRequestProvider,
      Provider<UsedCarLeasingRepository> usedCarLeasingRepositoryProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarLeasingViewmodel_Factory(leasingRequestProvider, usedCarLeasingRepositoryProvider, userStorageProvider, analyticsTrackerProvider);
  }

  /**
   * Performs only the constructor stage, so the view model it returns has no analytics tracker
   * until one is injected.
   */
  public static CarLeasingViewmodel newInstance(LeasingRequest leasingRequest,
      UsedCarLeasingRepository usedCarLeasingRepository, UserStorage userStorage) {
    return new CarLeasingViewmodel(leasingRequest, usedCarLeasingRepository, userStorage);
  }
}
