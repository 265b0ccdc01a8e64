/*
 * Sets the dependencies of a WarrantyRolfConditionsFragment that already exists, instead of
 * passing them through its constructor. Two providers are stored at construction, and both are
 * read again on each injectMembers call. The tracker is handed to BaseFragment2_MembersInjector to
 * set the base-class member. The image helper is written straight into the fragment's own field.
 */
package ru.cylatra.rolf.catalogue.warranty.conditions;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class WarrantyRolfConditionsFragment_MembersInjector implements MembersInjector<WarrantyRolfConditionsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public WarrantyRolfConditionsFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<WarrantyRolfConditionsFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new WarrantyRolfConditionsFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(WarrantyRolfConditionsFragment instance) {
    // The base-class member is set before the subclass field, so the tracker is in place by the
    // time imageHelper is assigned.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Static, so a caller holding an ImageHelper can set the field without a provider; the field
   * must stay visible to this package for the assignment to compile.
   */
  public static void injectImageHelper(WarrantyRolfConditionsFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
