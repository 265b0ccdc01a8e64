/*
 * Fills two members of a SingleSelectFragment that already exists. The tracker is set through
 * BaseFragment2_MembersInjector, and the imageHelper field is written directly. Both values come
 * fresh from their providers each time injectMembers runs.
 */
package ru.cylatra.rolf.buyout.ui.single_select;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class SingleSelectFragment_MembersInjector implements MembersInjector<SingleSelectFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public SingleSelectFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<SingleSelectFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new SingleSelectFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(SingleSelectFragment instance) {
    // The tracker is set first and the image helper second. Until this method returns, the
    // fragment holds neither value.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * This writes the field directly, so imageHelper in SingleSelectFragment cannot be private. It
   * is also usable without the providers, for example to set a chosen ImageHelper.
   */
  public static void injectImageHelper(SingleSelectFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
