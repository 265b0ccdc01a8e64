/*
 * Fills the three injected fields of a PaymentMethodsFragment that already exists. injectMembers
 * takes one value from each stored provider. It writes the tracker through the base fragment's
 * injector, then the image helper and user storage through this class's static setters.
 * PaymentMethodsFragment_Factory also calls those setters, so changing a field name or type here
 * affects both paths.
 */
package ru.cylatra.rolf.payment_methods.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.UserStorage;

public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<UserStorage> userStorageProvider;

  public PaymentMethodsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<UserStorage> userStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<UserStorage> userStorageProvider) {
    return new PaymentMethodsFragment_MembersInjector(trackerProvider, imageHelperProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    // The base-class field is written first. If a provider throws, the sequence stops and the
    // later fields stay unset.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Direct field write, so the fragment's imageHelper must be visible within this package. Null is
   * stored without a check.
   */
  public static void injectImageHelper(PaymentMethodsFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Uses the same direct-write pattern for userStorage, with the same visibility need and no null
   * check.
   */
  public static void injectUserStorage(PaymentMethodsFragment instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
