/*
 * Builds BannerTowTruckViewModel instances for dependency injection. get() reads a GetProfileCars
 * and a GetApplicationDocuments from their providers and passes them to the constructor through
 * newInstance. It then sets the analytics tracker on the new object through
 * BaseViewModel_MembersInjector. Construction has to come first because the tracker is written
 * onto an object that must already exist.
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments;
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerTowTruckViewModel_Factory implements Factory<BannerTowTruckViewModel> {
  private final Provider<GetProfileCars> getProfileCarsProvider;

  private final Provider<GetApplicationDocuments> getApplicationDocumentsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BannerTowTruckViewModel_Factory(Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getProfileCarsProvider = getProfileCarsProvider;
    this.getApplicationDocumentsProvider = getApplicationDocumentsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BannerTowTruckViewModel get() {
    // The providers are queried again on every call. Whether two calls share the same dependency
    // objects depends on each provider's scope.
    BannerTowTruckViewModel instance = newInstance(getProfileCarsProvider.get(), getApplicationDocumentsProvider.get());
    // The tracker is set only after the constructor returns, so the constructor cannot use it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // Only stores the providers and does not call them. Nothing is resolved until get() runs.
  public static BannerTowTruckViewModel_Factory create(Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BannerTowTruckViewModel_Factory(getProfileCarsProvider, getApplicationDocumentsProvider, analyticsTrackerProvider);
  }

  // Builds the view model without a tracker. A caller that uses this directly must inject the
  // tracker itself.
  public static BannerTowTruckViewModel newInstance(GetProfileCars getProfileCars,
      GetApplicationDocuments getApplicationDocuments) {
    return new BannerTowTruckViewModel(getProfileCars, getApplicationDocuments);
  }
}
