/*
 * Injects a DepartureServiceFragment in two steps. The tracker goes through
 * BaseFragment2_MembersInjector, whose setter accepts this fragment, and the image helper goes
 * through this class's own static setter. Each injectMembers call reads both providers once,
 * tracker first.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class DepartureServiceFragment_MembersInjector implements MembersInjector<DepartureServiceFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public DepartureServiceFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<DepartureServiceFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new DepartureServiceFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(DepartureServiceFragment instance) {
    // Delegates to the base injector rather than writing the field here, so the tracker is set by
    // the same setter that handles it for BaseFragment2.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Only the image helper has a setter in this class; the tracker setter lives in
   * BaseFragment2_MembersInjector and is not repeated.
   */
  public static void injectImageHelper(DepartureServiceFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
