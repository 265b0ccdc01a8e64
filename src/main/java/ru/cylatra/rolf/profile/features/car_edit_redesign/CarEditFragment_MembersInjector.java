/*
 * Fills the injectable fields of a CarEditFragment. injectMembers asks each of the two providers
 * held since construction for a value. It passes the analytics tracker to the base fragment
 * injector and writes the MaskUtils straight into the fragment's maskUtils field.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class CarEditFragment_MembersInjector implements MembersInjector<CarEditFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public CarEditFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<CarEditFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    return new CarEditFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(CarEditFragment instance) {
    // The base-class tracker field is set before the subclass field, and each provider is queried
    // once per call.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  public static void injectMaskUtils(CarEditFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
