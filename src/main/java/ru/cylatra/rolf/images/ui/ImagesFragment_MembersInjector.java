/*
 * Fills an ImagesFragment's injected fields from a tracker provider and an ImageHelper provider
 * held since construction. The inherited tracker is set through BaseFragment2_MembersInjector, and
 * the fragment's imageHelper field is set here. Each injectMembers call asks both providers again,
 * so instance sharing follows their scopes.
 */
package ru.cylatra.rolf.images.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImagesFragment_MembersInjector implements MembersInjector<ImagesFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public ImagesFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ImagesFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new ImagesFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(ImagesFragment instance) {
    // The base fragment's tracker is assigned first, so supertype members are in place before the
    // subclass field.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  // This is static so a component can assign a resolved ImageHelper without going through this
  // injector's provider. The value is written unchecked.
  public static void injectImageHelper(ImagesFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
