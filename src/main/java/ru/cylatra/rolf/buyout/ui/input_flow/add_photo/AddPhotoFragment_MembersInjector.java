/*
 * Fills an AddPhotoFragment's injectable fields from two providers: the analytics tracker through
 * the base fragment's injector, then the image helper by direct assignment.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.add_photo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class AddPhotoFragment_MembersInjector implements MembersInjector<AddPhotoFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public AddPhotoFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<AddPhotoFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new AddPhotoFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(AddPhotoFragment instance) {
    // The base-class tracker is set before the fragment's own image helper. Each provider's get is
    // called once per injection, so the providers' scoping decides whether the fragment receives a
    // shared or a new object.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * This is static so callers can set the field without building an injector instance. A repeated
   * call replaces the previous helper.
   */
  public static void injectImageHelper(AddPhotoFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
