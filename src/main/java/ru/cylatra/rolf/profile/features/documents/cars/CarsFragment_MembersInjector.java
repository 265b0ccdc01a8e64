/*
 * Fills the injectable fields of an existing CarsFragment: injectMembers takes one
 * AnalyticsTracker and one ImageHelper from the providers stored at construction and writes them
 * in. The tracker goes first, through BaseFragment2_MembersInjector, and then the image helper is
 * assigned.
 */
package ru.cylatra.rolf.profile.features.documents.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class CarsFragment_MembersInjector implements MembersInjector<CarsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public CarsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<CarsFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new CarsFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(CarsFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Writes the field directly, so CarsFragment.imageHelper must stay non-private. The static form
   * also lets other injectors set the field when they already hold an ImageHelper.
   */
  public static void injectImageHelper(CarsFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
