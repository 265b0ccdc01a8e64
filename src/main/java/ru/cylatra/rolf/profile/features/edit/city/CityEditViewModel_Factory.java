/*
 * Builds CityEditViewModel instances for the dependency graph. It holds four providers. Each get
 * call pulls the current location, the all-cities source and the geocoder to run the constructor,
 * and then sets the analytics tracker on the finished object. Every get call returns a new view
 * model built from whatever the providers hand back at that moment.
 */
package ru.cylatra.rolf.profile.features.edit.city;

import android.location.Geocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetAllCities;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;

public final class CityEditViewModel_Factory implements Factory<CityEditViewModel> {
  private final Provider<CurrentLocation> currentLocationProvider;

  private final Provider<GetAllCities> getAllCitiesProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CityEditViewModel_Factory(Provider<CurrentLocation> currentLocationProvider,
      Provider<GetAllCities> getAllCitiesProvider, Provider<Geocoder> geocoderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.currentLocationProvider = currentLocationProvider;
    this.getAllCitiesProvider = getAllCitiesProvider;
    this.geocoderProvider = geocoderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CityEditViewModel get() {
    // Constructor arguments are fetched in parameter order. The tracker is not a constructor
    // parameter, so it is left out here.
    CityEditViewModel instance = newInstance(currentLocationProvider.get(), getAllCitiesProvider.get(), geocoderProvider.get());
    // The tracker arrives only after construction, so this factory has not yet set it while the
    // CityEditViewModel constructor runs. Code in that constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static CityEditViewModel_Factory create(
      Provider<CurrentLocation> currentLocationProvider,
      Provider<GetAllCities> getAllCitiesProvider, Provider<Geocoder> geocoderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CityEditViewModel_Factory(currentLocationProvider, getAllCitiesProvider, geocoderProvider, analyticsTrackerProvider);
  }

  /**
   * This static constructor call takes the three dependencies directly and skips tracker
   * injection. A caller that uses it alone must inject the tracker separately.
   */
  public static CityEditViewModel newInstance(CurrentLocation currentLocation,
      GetAllCities getAllCities, Geocoder geocoder) {
    return new CityEditViewModel(currentLocation, getAllCities, geocoder);
  }
}
