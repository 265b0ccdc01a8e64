/*
 * Injects a ServiceRequestDateFragment in two steps: the analytics tracker via the BaseFragment2
 * injector, then the fragment's ImageHelper field, each taken from its Provider during
 * injectMembers.
 */
package ru.cylatra.rolf.service.request.ui.date;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class ServiceRequestDateFragment_MembersInjector implements MembersInjector<ServiceRequestDateFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public ServiceRequestDateFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ServiceRequestDateFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new ServiceRequestDateFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(ServiceRequestDateFragment instance) {
    // The tracker belongs to BaseFragment2's injector, so it is set through that class's static
    // method rather than written here.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Assigns the field directly, so imageHelper must be reachable from this package; static so a
   * ready value can be injected without a Provider.
   */
  public static void injectImageHelper(ServiceRequestDateFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
