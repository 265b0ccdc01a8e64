/*
 * Fills the injectable fields of a CompareFragment that already exists. injectMembers takes an
 * AnalyticsTracker and an ImageHelper from its providers and writes them into the instance. The
 * tracker goes through the BaseFragment2 injector, because that field belongs to the base class,
 * while the image helper is set here directly.
 */
package ru.cylatra.rolf.catalogue.compare.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class CompareFragment_MembersInjector implements MembersInjector<CompareFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public CompareFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<CompareFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new CompareFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(CompareFragment instance) {
    // The base-class field is set first, then the fragment's own field, and each call fetches a
    // new value from its provider.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * This writes the field directly, so imageHelper has to stay visible to this package for the
   * assignment to compile.
   */
  public static void injectImageHelper(CompareFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
