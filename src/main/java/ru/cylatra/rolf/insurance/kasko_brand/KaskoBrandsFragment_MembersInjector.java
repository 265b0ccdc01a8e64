/*
 * Fills the injectable fields of a KaskoBrandsFragment from six Dagger providers. The constructor,
 * or the static create factory, stores the providers. Each injectMembers call then calls get on
 * every provider once and writes the results. The first three values go through
 * BaseFragment_MembersInjector's shared setters for base-class fields, and the last three go
 * through this class's own static setters. Each static setter writes one field directly, so it can
 * also be called on its own.
 */
package ru.cylatra.rolf.insurance.kasko_brand;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.utils.LicensePlates;
import ru.cylatra.rolf.main.domain.use_cases.GetBrandsAndCars;

public final class KaskoBrandsFragment_MembersInjector implements MembersInjector<KaskoBrandsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<GetBrandsAndCars> getBrandsAndCarsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  public KaskoBrandsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Router> routerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<GetBrandsAndCars> getBrandsAndCarsProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.getBrandsAndCarsProvider = getBrandsAndCarsProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.licensePlatesProvider = licensePlatesProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as
   * MembersInjector<KaskoBrandsFragment>; the arguments are forwarded in the same order.
   */
  public static MembersInjector<KaskoBrandsFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<GetBrandsAndCars> getBrandsAndCarsProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<LicensePlates> licensePlatesProvider) {
    return new KaskoBrandsFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, getBrandsAndCarsProvider, imageHelperProvider, licensePlatesProvider);
  }

  @Override
  public void injectMembers(KaskoBrandsFragment instance) {
    // Base-class fields are written before the fragment's own fields. get is called afresh on each
    // injection, so whether two fragments share an instance depends on each provider's scope.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectGetBrandsAndCars(instance, getBrandsAndCarsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
  }

  /**
   * Assigns the field directly, with no check of the argument; because the write comes from
   * another class, the field must not be private.
   */
  public static void injectGetBrandsAndCars(KaskoBrandsFragment instance,
      GetBrandsAndCars getBrandsAndCars) {
    instance.getBrandsAndCars = getBrandsAndCars;
  }

  public static void injectImageHelper(KaskoBrandsFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectLicensePlates(KaskoBrandsFragment instance,
      LicensePlates licensePlates) {
    instance.licensePlates = licensePlates;
  }
}
