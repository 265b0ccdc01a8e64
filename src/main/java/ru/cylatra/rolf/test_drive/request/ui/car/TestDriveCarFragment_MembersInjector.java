/*
 * Fills a TestDriveCarFragment's two injected fields from two providers held since construction.
 * Each injectMembers call draws one AnalyticsTracker and one ImageHelper. The tracker goes through
 * BaseFragment2_MembersInjector and the image helper through the static setter here.
 */
package ru.cylatra.rolf.test_drive.request.ui.car;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class TestDriveCarFragment_MembersInjector implements MembersInjector<TestDriveCarFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public TestDriveCarFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<TestDriveCarFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new TestDriveCarFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(TestDriveCarFragment instance) {
    // The inherited tracker field is set before the fragment's own image helper, and each
    // injection calls get() on both providers again.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Plain field write with no checks, so a null argument is stored as is; being static, it needs
   * no provider.
   */
  public static void injectImageHelper(TestDriveCarFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
