/*
 * Builds DepartureServiceViewModel objects in two stages: constructor injection of the help prices
 * and help phones dependencies, then field injection of the analytics tracker through
 * BaseViewModel_MembersInjector. get() runs both stages on every call, so each call makes a new
 * view model with values read from all three providers. newInstance covers only the first stage,
 * so an object made with it alone has no tracker until injectAnalyticsTracker is called on it.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetDepartureHelpPhones;
import ru.cylatra.rolf.main.domain.repositories.GetDepartureHelpPrices;

public final class DepartureServiceViewModel_Factory implements Factory<DepartureServiceViewModel> {
  private final Provider<GetDepartureHelpPrices> getHelpPricesProvider;

  private final Provider<GetDepartureHelpPhones> getHelpPhoneProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DepartureServiceViewModel_Factory(
      Provider<GetDepartureHelpPrices> getHelpPricesProvider,
      Provider<GetDepartureHelpPhones> getHelpPhoneProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getHelpPricesProvider = getHelpPricesProvider;
    this.getHelpPhoneProvider = getHelpPhoneProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DepartureServiceViewModel get() {
    // The constructor takes only the prices and phones values; the tracker is not a parameter, so
    // it can only be set after the object exists.
    DepartureServiceViewModel instance = newInstance(getHelpPricesProvider.get(), getHelpPhoneProvider.get());
    // Done here rather than in newInstance so that get() returns an object with all three
    // dependencies in place.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static DepartureServiceViewModel_Factory create(
      Provider<GetDepartureHelpPrices> getHelpPricesProvider,
      Provider<GetDepartureHelpPhones> getHelpPhoneProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Same as calling the constructor; the three providers are stored and not read until get() is
    // called.
    return new DepartureServiceViewModel_Factory(getHelpPricesProvider, getHelpPhoneProvider, analyticsTrackerProvider);
  }

  public static DepartureServiceViewModel newInstance(GetDepartureHelpPrices getHelpPrices,
      GetDepartureHelpPhones getHelpPhone) {
    return new DepartureServiceViewModel(getHelpPrices, getHelpPhone);
  }
}
