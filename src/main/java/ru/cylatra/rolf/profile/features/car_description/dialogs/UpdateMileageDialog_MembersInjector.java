/*
 * Fills the injectable fields of an UpdateMileageDialog after it has been created. injectMembers
 * takes a MaskUtils and an AnalyticsTracker from their providers and writes each into the dialog
 * through the static inject methods. Those static methods can also be called alone with ready
 * values.
 */
package ru.cylatra.rolf.profile.features.car_description.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class UpdateMileageDialog_MembersInjector implements MembersInjector<UpdateMileageDialog> {
  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public UpdateMileageDialog_MembersInjector(Provider<MaskUtils> maskUtilsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.maskUtilsProvider = maskUtilsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<UpdateMileageDialog> create(
      Provider<MaskUtils> maskUtilsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new UpdateMileageDialog_MembersInjector(maskUtilsProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(UpdateMileageDialog instance) {
    // MaskUtils is set before the tracker. Each call pulls a value from its provider again, so
    // unscoped providers give a new object on each injection.
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Writes the dialog's field directly. The field therefore has to be visible within this package
   * and cannot be private.
   */
  public static void injectMaskUtils(UpdateMileageDialog instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  public static void injectAnalyticsTracker(UpdateMileageDialog instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
