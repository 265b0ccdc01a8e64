/*
 * Injects a CarDescriptionFragment's dependencies: first the analytics tracker declared on its
 * base fragment type, then its own auth storage and image helper fields. injectMembers queries
 * each provider once per call. The static setters let other injection code assign a single field
 * directly, without a provider.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class CarDescriptionFragment_MembersInjector implements MembersInjector<CarDescriptionFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public CarDescriptionFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.authStorageProvider = authStorageProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<CarDescriptionFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new CarDescriptionFragment_MembersInjector(trackerProvider, authStorageProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(CarDescriptionFragment instance) {
    // The base-class field is set first, through the base fragment's injector, and the subclass's
    // own fields follow.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Writes the field directly, so authStorage must be visible from this package; the value is
   * assigned as given, with no null check.
   */
  public static void injectAuthStorage(CarDescriptionFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }

  /**
   * Same direct field write as injectAuthStorage, here for imageHelper.
   */
  public static void injectImageHelper(CarDescriptionFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
