/*
 * Fills the injected fields of an existing CallBackCarFragment from two providers. injectMembers
 * pulls one AnalyticsTracker and one ImageHelper and writes both into the fragment. The tracker
 * goes through BaseFragment2's injector, while the image helper is assigned here.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.choose_car;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class CallBackCarFragment_MembersInjector implements MembersInjector<CallBackCarFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public CallBackCarFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<CallBackCarFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new CallBackCarFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(CallBackCarFragment instance) {
    // Each get() asks the provider again, so whether the fragment shares an instance or gets a new
    // one depends on how the provider was bound.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Static, so a component can set the field without holding an injector object; the direct
   * assignment compiles only because the field is visible within this package.
   */
  public static void injectImageHelper(CallBackCarFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
