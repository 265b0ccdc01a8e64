/*
 * Fills the injected fields of a PromoFilterBrandsFragment from a tracker provider and an image
 * helper provider kept since construction. Each injectMembers call asks both providers for a
 * value, hands the tracker to the base fragment's injector and then sets the image helper through
 * the static setter here.
 */
package ru.cylatra.rolf.promos.ui.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class PromoFilterBrandsFragment_MembersInjector implements MembersInjector<PromoFilterBrandsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public PromoFilterBrandsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<PromoFilterBrandsFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new PromoFilterBrandsFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(PromoFilterBrandsFragment instance) {
    // The tracker belongs to the base fragment, so the base injector assigns it, before the
    // fragment's own image helper is set.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Static, so a caller that already holds an ImageHelper can set the field without an injector
   * instance; a null argument is stored as is.
   */
  public static void injectImageHelper(PromoFilterBrandsFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
