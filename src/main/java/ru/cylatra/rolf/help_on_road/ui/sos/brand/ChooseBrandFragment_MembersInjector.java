/*
 * Fills the injected fields of an existing ChooseBrandFragment from two providers. injectMembers
 * pulls one AnalyticsTracker and one ImageHelper. The tracker is set through BaseFragment2's
 * injector, and the image helper is assigned here.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.brand;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class ChooseBrandFragment_MembersInjector implements MembersInjector<ChooseBrandFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public ChooseBrandFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ChooseBrandFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new ChooseBrandFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(ChooseBrandFragment instance) {
    // Each get() asks the provider again, so whether instances are shared depends on how the
    // provider was bound.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Static, so the field can be set without an injector object; the direct assignment needs the
   * field to be visible within this package.
   */
  public static void injectImageHelper(ChooseBrandFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
