/*
 * Fills the two injected fields of a ChooseFilterBrandFragment. The analytics tracker goes through
 * BaseFragment2_MembersInjector, and imageHelper is written directly. Both providers are read once
 * per injectMembers call, the tracker first.
 */
package ru.cylatra.rolf.catalogue.filter.choose_screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class ChooseFilterBrandFragment_MembersInjector implements MembersInjector<ChooseFilterBrandFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public ChooseFilterBrandFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ChooseFilterBrandFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new ChooseFilterBrandFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  /**
   * If the image helper provider throws, the tracker has already been set and the fragment is left
   * half injected.
   */
  @Override
  public void injectMembers(ChooseFilterBrandFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * This is a plain field assignment, so imageHelper must stay non-private and in this package.
   */
  public static void injectImageHelper(ChooseFilterBrandFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
