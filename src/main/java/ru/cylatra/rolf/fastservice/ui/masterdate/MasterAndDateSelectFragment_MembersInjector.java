/*
 * Sets the ImageHelper and AnalyticsTracker fields of a MasterAndDateSelectFragment that already
 * exists. injectMembers asks the image-helper provider first and the tracker provider second, then
 * hands each value to its static setter. The setters assign the fields directly, which is why
 * those fields must be reachable from this package.
 */
package ru.cylatra.rolf.fastservice.ui.masterdate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class MasterAndDateSelectFragment_MembersInjector implements MembersInjector<MasterAndDateSelectFragment> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public MasterAndDateSelectFragment_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MasterAndDateSelectFragment> create(
      Provider<ImageHelper> imageHelperProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new MasterAndDateSelectFragment_MembersInjector(imageHelperProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MasterAndDateSelectFragment instance) {
    // Each call pulls fresh values from both providers, so whether fragments share one helper or
    // tracker depends on the providers' scope, not on this class.
    injectImageHelper(instance, imageHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Static, so a single field can be filled from an existing value without building an injector or
   * its providers.
   */
  public static void injectImageHelper(MasterAndDateSelectFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectTracker(MasterAndDateSelectFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
