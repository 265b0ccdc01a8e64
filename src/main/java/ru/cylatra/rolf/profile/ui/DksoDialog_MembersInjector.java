/*
 * Fills the analyticsTracker and imageHelper fields of an existing DksoDialog. injectMembers
 * fetches one value from each provider and writes it through the static setters, which other code
 * can also call to set one field at a time.
 */
package ru.cylatra.rolf.profile.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class DksoDialog_MembersInjector implements MembersInjector<DksoDialog> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public DksoDialog_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<DksoDialog> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new DksoDialog_MembersInjector(analyticsTrackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(DksoDialog instance) {
    // The tracker is set before the image helper, and each provider is queried once for each
    // injectMembers call.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectAnalyticsTracker(DksoDialog instance,
      AnalyticsTracker analyticsTracker) {
    // Assigns the field directly, so the field must be reachable from this package, and a null
    // argument is stored as given.
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectImageHelper(DksoDialog instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
