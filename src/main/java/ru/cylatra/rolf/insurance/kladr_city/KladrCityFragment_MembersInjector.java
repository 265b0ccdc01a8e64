/*
 * Fills a KladrCityFragment's four injectable fields from Dagger providers. The three
 * base-fragment fields go through BaseFragment_MembersInjector's shared setters, and the
 * city-lookup use case goes through this class's own static setter. Each injectMembers call
 * invokes get on every provider once.
 */
package ru.cylatra.rolf.insurance.kladr_city;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.use_cases.GetKladrCities;

public final class KladrCityFragment_MembersInjector implements MembersInjector<KladrCityFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<GetKladrCities> getKladrCitiesProvider;

  public KladrCityFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Router> routerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<GetKladrCities> getKladrCitiesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.getKladrCitiesProvider = getKladrCitiesProvider;
  }

  public static MembersInjector<KladrCityFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<GetKladrCities> getKladrCitiesProvider) {
    // Returns the same injector the constructor builds, typed as
    // MembersInjector<KladrCityFragment>.
    return new KladrCityFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, getKladrCitiesProvider);
  }

  @Override
  public void injectMembers(KladrCityFragment instance) {
    // Base-class fields are set before the fragment's own field, the same order the other
    // fragments' injectors use.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectGetKladrCities(instance, getKladrCitiesProvider.get());
  }

  /**
   * Assigns the use case straight to the fragment's field; because the method is public and
   * static, it can be called without the rest of injectMembers.
   */
  public static void injectGetKladrCities(KladrCityFragment instance,
      GetKladrCities getKladrCities) {
    instance.getKladrCities = getKladrCities;
  }
}
