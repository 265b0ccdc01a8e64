/*
 * Injects the fields of an existing AddPhotoViewModel: the analytics tracker via the base view
 * model's injector, and the image processor by direct field assignment. These are the same two
 * fields that AddPhotoViewModel_Factory.get sets after construction, and that factory reuses
 * injectImageProcessor from here.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.add_photo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.utils.ImageProcessor;

public final class AddPhotoViewModel_MembersInjector implements MembersInjector<AddPhotoViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ImageProcessor> imageProcessorProvider;

  public AddPhotoViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ImageProcessor> imageProcessorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.imageProcessorProvider = imageProcessorProvider;
  }

  public static MembersInjector<AddPhotoViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ImageProcessor> imageProcessorProvider) {
    return new AddPhotoViewModel_MembersInjector(analyticsTrackerProvider, imageProcessorProvider);
  }

  @Override
  public void injectMembers(AddPhotoViewModel instance) {
    // The tracker is set before the image processor, matching the factory's order. Each call pulls
    // a fresh value from both providers.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectImageProcessor(instance, imageProcessorProvider.get());
  }

  /**
   * This is static so the factory can call it on a view model it has just built. It overwrites any
   * processor already set.
   */
  public static void injectImageProcessor(AddPhotoViewModel instance,
      ImageProcessor imageProcessor) {
    instance.imageProcessor = imageProcessor;
  }
}
