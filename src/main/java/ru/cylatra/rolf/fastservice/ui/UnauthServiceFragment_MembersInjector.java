/*
 * Fills three fields of an UnauthServiceFragment that already exists: the analytics tracker,
 * MaskUtils and LicensePlates. injectMembers asks each provider in turn. The tracker goes through
 * BaseFragment2's injector, which owns that field, while the other two are set by this class's
 * static helpers. The helpers assign the fragment's fields directly, so those fields cannot be
 * private.
 */
package ru.cylatra.rolf.fastservice.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.LicensePlates;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class UnauthServiceFragment_MembersInjector implements MembersInjector<UnauthServiceFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  public UnauthServiceFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider, Provider<LicensePlates> licensePlatesProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.licensePlatesProvider = licensePlatesProvider;
  }

  public static MembersInjector<UnauthServiceFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<LicensePlates> licensePlatesProvider) {
    return new UnauthServiceFragment_MembersInjector(trackerProvider, maskUtilsProvider, licensePlatesProvider);
  }

  @Override
  public void injectMembers(UnauthServiceFragment instance) {
    // The base-class tracker is set before the fragment's own fields, and every provider is asked
    // anew on each call, so a second injection overwrites all three fields.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
  }

  /**
   * Being static, this setter lets a caller fill the field from a ready value without creating an
   * injector.
   */
  public static void injectMaskUtils(UnauthServiceFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  public static void injectLicensePlates(UnauthServiceFragment instance,
      LicensePlates licensePlates) {
    instance.licensePlates = licensePlates;
  }
}
