/*
 * Fills the injected fields of a PaymentManagementFragment that already exists. injectMembers
 * takes one tracker and one image helper from the stored providers and writes them in. The tracker
 * goes through the base fragment's injector, and the image helper goes through the static
 * injectImageHelper.
 */
package ru.cylatra.rolf.payment_management.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class PaymentManagementFragment_MembersInjector implements MembersInjector<PaymentManagementFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public PaymentManagementFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<PaymentManagementFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new PaymentManagementFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(PaymentManagementFragment instance) {
    // The base-class field is written first, then the subclass field. Whether each get() returns a
    // new or a shared object depends on the provider's scope.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * This writes the field directly, so imageHelper must be visible within this package. A null
   * argument is stored without a check.
   */
  public static void injectImageHelper(PaymentManagementFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
