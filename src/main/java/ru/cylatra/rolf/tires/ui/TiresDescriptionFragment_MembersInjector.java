/*
 * Fills the injected fields of a tires description fragment from two providers it is given at
 * construction. Each injectMembers call asks both providers for a new value. The tracker goes to
 * the base fragment's injector, and the image helper is assigned through the static
 * injectImageHelper, which other code may also call on its own.
 */
package ru.cylatra.rolf.tires.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class TiresDescriptionFragment_MembersInjector implements MembersInjector<TiresDescriptionFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public TiresDescriptionFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<TiresDescriptionFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new TiresDescriptionFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(TiresDescriptionFragment instance) {
    // The tracker is set through the base fragment's injector rather than here, then the image
    // helper is assigned.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectImageHelper(TiresDescriptionFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
