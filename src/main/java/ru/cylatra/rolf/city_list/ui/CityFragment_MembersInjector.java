/*
 * Fills a CityFragment's injected fields from providers. It sets the three fields the fragment
 * inherits from BaseFragment by delegating to BaseFragment_MembersInjector, then sets its own
 * GetCities. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs.
 */
package ru.cylatra.rolf.city_list.ui;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.use_cases.GetCities;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityFragment_MembersInjector implements MembersInjector<CityFragment> {
  // Each provider is asked for a value once per injectMembers call.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<GetCities> getCitiesProvider;

  public CityFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Router> routerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<GetCities> getCitiesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.getCitiesProvider = getCitiesProvider;
  }

  public static MembersInjector<CityFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<GetCities> getCitiesProvider) {
    return new CityFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, getCitiesProvider);
  }

  @Override
  public void injectMembers(CityFragment instance) {
    // Base fields are filled before the fragment's own field, in the same order for every
    // instance.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectGetCities(instance, getCitiesProvider.get());
  }

  // The assignment is direct, so getCities in CityFragment must stay visible within the package
  // rather than private.
  public static void injectGetCities(CityFragment instance, GetCities getCities) {
    instance.getCities = getCities;
  }
}
