/*
 * Creates CarRequestViewmodel objects in two steps: newInstance calls the constructor with the
 * five use-case and storage dependencies, then get injects the analytics tracker into a field
 * inherited from BaseViewModel. The factory stores six providers. get reads the five constructor
 * providers in parameter order, builds the instance, and only then reads the tracker provider.
 * Because the tracker is set after construction, code that runs inside the view model's
 * constructor cannot see it.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.domain.repositories.BuyCarChannels;
import ru.cylatra.rolf.main.domain.repositories.BuyCarPeriods;
import ru.cylatra.rolf.main.domain.repositories.CreateCarRequest;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;

public final class CarRequestViewmodel_Factory implements Factory<CarRequestViewmodel> {
  private final Provider<CreateCarRequest> createCarRequestProvider;

  private final Provider<BuyCarPeriods> buyCarPeriodsProvider;

  private final Provider<BuyCarChannels> buyCarChannelsProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  /**
   * Feeds no constructor argument; its value is used only for the field injection that get
   * performs after construction.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarRequestViewmodel_Factory(Provider<CreateCarRequest> createCarRequestProvider,
      Provider<BuyCarPeriods> buyCarPeriodsProvider,
      Provider<BuyCarChannels> buyCarChannelsProvider, Provider<UserStorage> userStorageProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.createCarRequestProvider = createCarRequestProvider;
    this.buyCarPeriodsProvider = buyCarPeriodsProvider;
    this.buyCarChannelsProvider = buyCarChannelsProvider;
    this.userStorageProvider = userStorageProvider;
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CarRequestViewmodel get() {
    CarRequestViewmodel instance = newInstance(createCarRequestProvider.get(), buyCarPeriodsProvider.get(), buyCarChannelsProvider.get(), userStorageProvider.get(), getProfileRepositoryProvider.get());
    // Without this step the view model's tracker field stays unset; callers that use newInstance
    // alone must inject it themselves, for example with CarRequestViewmodel_MembersInjector.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, unlike the shared single instances kept for
   * dependency-free types.
   */
  public static CarRequestViewmodel_Factory create(
      Provider<CreateCarRequest> createCarRequestProvider,
      Provider<BuyCarPeriods> buyCarPeriodsProvider,
      Provider<BuyCarChannels> buyCarChannelsProvider, Provider<UserStorage> userStorageProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarRequestViewmodel_Factory(createCarRequestProvider, buyCarPeriodsProvider, buyCarChannelsProvider, userStorageProvider, getProfileRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Plain construction only; no tracker injection happens here.
   */
  public static CarRequestViewmodel newInstance(CreateCarRequest createCarRequest,
      BuyCarPeriods buyCarPeriods, BuyCarChannels buyCarChannels, UserStorage userStorage,
      ProfileRepository getProfileRepository) {
    return new CarRequestViewmodel(createCarRequest, buyCarPeriods, buyCarChannels, userStorage, getProfileRepository);
  }
}
