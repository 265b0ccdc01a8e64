/*
 * Fills the mask utility and analytics tracker fields of an AddCarVinPopup. injectMembers reads
 * both providers and hands each value to its own static setter, which assigns the field directly.
 * The setters can also be called separately.
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class AddCarVinPopup_MembersInjector implements MembersInjector<AddCarVinPopup> {
  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public AddCarVinPopup_MembersInjector(Provider<MaskUtils> maskUtilsProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.maskUtilsProvider = maskUtilsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AddCarVinPopup> create(Provider<MaskUtils> maskUtilsProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new AddCarVinPopup_MembersInjector(maskUtilsProvider, trackerProvider);
  }

  @Override
  public void injectMembers(AddCarVinPopup instance) {
    // The mask utilities are set before the tracker, and neither setter depends on the other.
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Plain field assignment: a null argument is stored as it is.
   */
  public static void injectMaskUtils(AddCarVinPopup instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  public static void injectTracker(AddCarVinPopup instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
