/*
 * Fills a GarageFragment's injected fields from three Dagger providers. The analytics tracker is
 * written through the base fragment's injector. The ImageHelper and LicensePlates values are then
 * assigned straight to the fragment's own fields.
 */
package ru.cylatra.rolf.main.ui.profile.garage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.LicensePlates;

public final class GarageFragment_MembersInjector implements MembersInjector<GarageFragment> {
  /**
   * Providers are kept instead of values, so building this injector creates no dependency. The
   * binding's scope decides whether each injection gets a new or a shared instance.
   */
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  public GarageFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<LicensePlates> licensePlatesProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.licensePlatesProvider = licensePlatesProvider;
  }

  public static MembersInjector<GarageFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider) {
    return new GarageFragment_MembersInjector(trackerProvider, imageHelperProvider, licensePlatesProvider);
  }

  @Override
  public void injectMembers(GarageFragment instance) {
    // The tracker field is declared on BaseFragment2, so that class's injector writes it rather
    // than this one.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
  }

  /**
   * These static setters let other wiring set a single field without an injector instance. Each
   * one needs the target field to be non-private.
   */
  public static void injectImageHelper(GarageFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectLicensePlates(GarageFragment instance, LicensePlates licensePlates) {
    instance.licensePlates = licensePlates;
  }
}
