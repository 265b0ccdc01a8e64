/*
 * Creates a PaymentMethodsFragment and fills its fields in one call. get() runs the no-argument
 * constructor, then writes a tracker, an image helper and a user storage taken from the stored
 * providers. The writes reuse the static setters of the base fragment's injector and of
 * PaymentMethodsFragment_MembersInjector. As a result, this factory and that injector set the same
 * three fields in the same order.
 */
package ru.cylatra.rolf.payment_methods.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.UserStorage;

public final class PaymentMethodsFragment_Factory implements Factory<PaymentMethodsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<UserStorage> userStorageProvider;

  public PaymentMethodsFragment_Factory(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<UserStorage> userStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public PaymentMethodsFragment get() {
    PaymentMethodsFragment instance = newInstance();
    // The order matches PaymentMethodsFragment_MembersInjector.injectMembers: the base-class
    // tracker first, then the fragment's own two fields.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    PaymentMethodsFragment_MembersInjector.injectImageHelper(instance, imageHelperProvider.get());
    PaymentMethodsFragment_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    return instance;
  }

  public static PaymentMethodsFragment_Factory create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<UserStorage> userStorageProvider) {
    return new PaymentMethodsFragment_Factory(trackerProvider, imageHelperProvider, userStorageProvider);
  }

  /**
   * Returns a bare fragment with none of the three fields set. Callers that use this directly must
   * inject the fields themselves.
   */
  public static PaymentMethodsFragment newInstance() {
    return new PaymentMethodsFragment();
  }
}
