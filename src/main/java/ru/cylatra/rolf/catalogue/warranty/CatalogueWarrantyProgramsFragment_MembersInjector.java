/*
 * Fills the dependencies of a built CatalogueWarrantyProgramsFragment. injectMembers takes a
 * tracker and an image helper from their providers. It sets the tracker through the BaseFragment2
 * injector, which owns that field, and then assigns the image helper directly to the fragment's
 * imageHelper field.
 */
package ru.cylatra.rolf.catalogue.warranty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class CatalogueWarrantyProgramsFragment_MembersInjector implements MembersInjector<CatalogueWarrantyProgramsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public CatalogueWarrantyProgramsFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<CatalogueWarrantyProgramsFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new CatalogueWarrantyProgramsFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(CatalogueWarrantyProgramsFragment instance) {
    // Base-class fields are set before this class's own field.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Writes the field directly, so imageHelper must be visible to this package and not private.
   */
  public static void injectImageHelper(CatalogueWarrantyProgramsFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
