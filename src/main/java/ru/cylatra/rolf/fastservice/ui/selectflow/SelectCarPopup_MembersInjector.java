/*
 * Fills three fields of a SelectCarPopup that already exists: ImageHelper, LicensePlates and
 * AnalyticsTracker. injectMembers asks each provider once per call, in that order, and passes the
 * value to the matching static setter. Each setter assigns its field directly, so the fields must
 * be visible from this package. They can also be used alone to set one field from a ready value.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.LicensePlates;

public final class SelectCarPopup_MembersInjector implements MembersInjector<SelectCarPopup> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public SelectCarPopup_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider, Provider<AnalyticsTracker> trackerProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.licensePlatesProvider = licensePlatesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SelectCarPopup> create(Provider<ImageHelper> imageHelperProvider,
      Provider<LicensePlates> licensePlatesProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new SelectCarPopup_MembersInjector(imageHelperProvider, licensePlatesProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SelectCarPopup instance) {
    // If a provider throws, the fields set before it keep their new values and the later ones stay
    // as they were.
    injectImageHelper(instance, imageHelperProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectImageHelper(SelectCarPopup instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectLicensePlates(SelectCarPopup instance, LicensePlates licensePlates) {
    instance.licensePlates = licensePlates;
  }

  /**
   * Writes only the tracker field, leaving the image helper and license plates as they are.
   */
  public static void injectTracker(SelectCarPopup instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
