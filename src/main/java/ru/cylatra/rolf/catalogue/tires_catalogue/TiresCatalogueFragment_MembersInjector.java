/*
 * Sets the two injected fields of a TiresCatalogueFragment. The tracker is declared on its base
 * fragment type and written through BaseFragment2_MembersInjector. The fragment's own imageHelper
 * is written by injectImageHelper. Neither provider is asked for a value until injectMembers runs.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class TiresCatalogueFragment_MembersInjector implements MembersInjector<TiresCatalogueFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public TiresCatalogueFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<TiresCatalogueFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new TiresCatalogueFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(TiresCatalogueFragment instance) {
    // The base-type field is set first, then the subclass field.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Public and static, so it can set just this field on an instance without going through a
   * provider. It performs no null check.
   */
  public static void injectImageHelper(TiresCatalogueFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
