/*
 * Fills the injectable fields of a DealerFilterFragment once it exists: first the tracker
 * inherited from BaseFragment2, then its own ImageHelper.
 */
package ru.cylatra.rolf.dealer.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class DealerFilterFragment_MembersInjector implements MembersInjector<DealerFilterFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public DealerFilterFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<DealerFilterFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new DealerFilterFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(DealerFilterFragment instance) {
    // Base class members are injected before subclass members, following Dagger's superclass-first
    // order.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Assigns the field directly, so imageHelper in DealerFilterFragment must stay non-private. The
   * method is static and public, so it can be called without an injector instance.
   */
  public static void injectImageHelper(DealerFilterFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
