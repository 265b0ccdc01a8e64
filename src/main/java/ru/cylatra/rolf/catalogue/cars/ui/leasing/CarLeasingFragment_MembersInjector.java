/*
 * Fills the injected fields of an existing CarLeasingFragment. The analytics tracker declared on
 * the base fragment is set through BaseFragment2_MembersInjector, while authStorage and
 * imageHelper are written directly by the static helpers here. injectMembers reads each provider
 * once per call, in the order tracker, auth storage, image helper.
 */
package ru.cylatra.rolf.catalogue.cars.ui.leasing;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class CarLeasingFragment_MembersInjector implements MembersInjector<CarLeasingFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public CarLeasingFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.authStorageProvider = authStorageProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<CarLeasingFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<ImageHelper> imageHelperProvider) {
    return new CarLeasingFragment_MembersInjector(trackerProvider, authStorageProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(CarLeasingFragment instance) {
    // The tracker belongs to the base fragment, so its setter lives in the base class's injector
    // rather than here.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private; the helper is static so it can be
   * called without an injector instance.
   */
  public static void injectAuthStorage(CarLeasingFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }

  public static void injectImageHelper(CarLeasingFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
