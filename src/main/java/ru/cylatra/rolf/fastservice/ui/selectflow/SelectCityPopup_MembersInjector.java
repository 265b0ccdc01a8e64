/*
 * Fills three fields of a SelectCityPopup that already exists: ImageHelper, LicensePlates and
 * AnalyticsTracker. injectMembers pulls a fresh value from each provider in that order and passes
 * it to its static setter, which assigns the field directly. The static setters also let a caller
 * fill a single field from a value it already holds, without any providers.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.LicensePlates;

public final class SelectCityPopup_MembersInjector implements MembersInjector<SelectCityPopup> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public SelectCityPopup_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider, Provider<AnalyticsTracker> trackerProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.licensePlatesProvider = licensePlatesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SelectCityPopup> create(Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new SelectCityPopup_MembersInjector(imageHelperProvider, licensePlatesProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SelectCityPopup instance) {
    // Every call asks all three providers again, so sharing one helper, plate utility or tracker
    // across popups depends on the providers' scope.
    injectImageHelper(instance, imageHelperProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectImageHelper(SelectCityPopup instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Assigns the field directly, so the popup's licensePlates field must not be private.
   */
  public static void injectLicensePlates(SelectCityPopup instance, LicensePlates licensePlates) {
    instance.licensePlates = licensePlates;
  }

  public static void injectTracker(SelectCityPopup instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
