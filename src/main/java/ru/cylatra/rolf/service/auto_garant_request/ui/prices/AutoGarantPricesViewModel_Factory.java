/*
 * Builds AutoGarantPricesViewModel instances for dependency injection. get takes a CurrentLocation
 * and a SettingsContentPhoneRepository from their providers and passes them to the constructor
 * through newInstance. It then sets the analytics tracker through BaseViewModel_MembersInjector,
 * so the tracker is only present after construction finishes. create wraps the three providers in
 * a new factory, while newInstance leaves out the tracker step entirely.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.prices;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;

public final class AutoGarantPricesViewModel_Factory implements Factory<AutoGarantPricesViewModel> {
  private final Provider<CurrentLocation> currentLocationProvider;

  private final Provider<SettingsContentPhoneRepository> settingsContentPhoneRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AutoGarantPricesViewModel_Factory(
      Provider<CurrentLocation> currentLocationProvider,
      Provider<SettingsContentPhoneRepository> settingsContentPhoneRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.currentLocationProvider = currentLocationProvider;
    this.settingsContentPhoneRepositoryProvider = settingsContentPhoneRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AutoGarantPricesViewModel get() {
    // The providers are read on every call to get, so whether two view models share a location or
    // repository depends on how those bindings are scoped.
    AutoGarantPricesViewModel instance = newInstance(currentLocationProvider.get(), settingsContentPhoneRepositoryProvider.get());
    // The tracker is assigned after the constructor returns, so code run inside the constructor
    // cannot use it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static AutoGarantPricesViewModel_Factory create(
      Provider<CurrentLocation> currentLocationProvider,
      Provider<SettingsContentPhoneRepository> settingsContentPhoneRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AutoGarantPricesViewModel_Factory(currentLocationProvider, settingsContentPhoneRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model without an analytics tracker, so a caller using this directly must set
   * the tracker separately.
   */
  public static AutoGarantPricesViewModel newInstance(CurrentLocation currentLocation,
      SettingsContentPhoneRepository settingsContentPhoneRepository) {
    return new AutoGarantPricesViewModel(currentLocation, settingsContentPhoneRepository);
  }
}
