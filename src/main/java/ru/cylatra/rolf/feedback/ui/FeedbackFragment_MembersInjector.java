/*
 * Fills the injected fields of an existing FeedbackFragment. injectMembers first sets the
 * analytics tracker through the BaseFragment2 injector and then sets the fragment's own
 * imageHelper field. Both providers are read on every call.
 */
package ru.cylatra.rolf.feedback.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public FeedbackFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<FeedbackFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new FeedbackFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Assigns the field directly, so imageHelper cannot be private in FeedbackFragment. The method
   * is static and public, so code outside this class can set the field without an injector
   * instance.
   */
  public static void injectImageHelper(FeedbackFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
