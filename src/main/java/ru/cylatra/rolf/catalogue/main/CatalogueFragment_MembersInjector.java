/*
 * Sets a CatalogueFragment's two injected fields after the fragment exists. The tracker goes
 * through the base fragment's injector, and imageHelper is assigned directly. Each injectMembers
 * call pulls a value from both providers.
 */
package ru.cylatra.rolf.catalogue.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class CatalogueFragment_MembersInjector implements MembersInjector<CatalogueFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public CatalogueFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<CatalogueFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new CatalogueFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(CatalogueFragment instance) {
    // The base fragment owns the tracker field, so that class's injector sets it; the two
    // assignments do not depend on each other.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Assigns the field as given, with no check, so the fragment gets whatever value is passed. The
   * field must not be private for this direct write.
   */
  public static void injectImageHelper(CatalogueFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
