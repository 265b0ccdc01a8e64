/*
 * Builds CarReserveViewmodel instances in two steps. The constructor takes the prepay URL use case
 * and the user storage, and the analytics tracker is then injected through the base view model's
 * injector. Each get() asks all three providers for a value and returns a new view model.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.domain.use_cases.GetPrepayUrl;

public final class CarReserveViewmodel_Factory implements Factory<CarReserveViewmodel> {
  private final Provider<GetPrepayUrl> prepayUrlProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CarReserveViewmodel_Factory(Provider<GetPrepayUrl> prepayUrlProvider,
      Provider<UserStorage> userStorageProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.prepayUrlProvider = prepayUrlProvider;
    this.userStorageProvider = userStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CarReserveViewmodel get() {
    // The tracker is not a constructor argument, so it is injected only after the object exists,
    // and the constructor cannot use it.
    CarReserveViewmodel instance = newInstance(prepayUrlProvider.get(), userStorageProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static CarReserveViewmodel_Factory create(Provider<GetPrepayUrl> prepayUrlProvider,
      Provider<UserStorage> userStorageProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarReserveViewmodel_Factory(prepayUrlProvider, userStorageProvider, analyticsTrackerProvider);
  }

  /**
   * Returns a view model without the tracker, so callers that use this method directly must inject
   * the tracker themselves.
   */
  public static CarReserveViewmodel newInstance(GetPrepayUrl prepayUrl, UserStorage userStorage) {
    return new CarReserveViewmodel(prepayUrl, userStorage);
  }
}
