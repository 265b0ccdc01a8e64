/*
 * Sets the ImageHelper and AnalyticsTracker fields of a MasterSelectFragment that already exists.
 * injectMembers takes one value from each provider, image helper first, and passes it to the
 * matching static setter. Each setter writes its field directly, so both fields must be visible
 * from this package.
 */
package ru.cylatra.rolf.fastservice.ui.master;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class MasterSelectFragment_MembersInjector implements MembersInjector<MasterSelectFragment> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public MasterSelectFragment_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MasterSelectFragment> create(
      Provider<ImageHelper> imageHelperProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new MasterSelectFragment_MembersInjector(imageHelperProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MasterSelectFragment instance) {
    // The providers are asked on every call, so injecting the same fragment twice replaces both
    // fields with whatever the providers return at that moment.
    injectImageHelper(instance, imageHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectImageHelper(MasterSelectFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectTracker(MasterSelectFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
