/*
 * Fills a TechnicalCharacteristicsFragment's fields from two providers: the analytics tracker
 * through the base fragment's injector, then the LicensePlates object by direct assignment.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.characteristics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.LicensePlates;

public final class TechnicalCharacteristicsFragment_MembersInjector implements MembersInjector<TechnicalCharacteristicsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  public TechnicalCharacteristicsFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<LicensePlates> licensePlatesProvider) {
    this.trackerProvider = trackerProvider;
    this.licensePlatesProvider = licensePlatesProvider;
  }

  public static MembersInjector<TechnicalCharacteristicsFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<LicensePlates> licensePlatesProvider) {
    return new TechnicalCharacteristicsFragment_MembersInjector(trackerProvider, licensePlatesProvider);
  }

  @Override
  public void injectMembers(TechnicalCharacteristicsFragment instance) {
    // Each injection calls both providers once. The providers' scoping decides whether the
    // fragment gets a shared instance or a new one.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectLicensePlates(instance, licensePlatesProvider.get());
  }

  /**
   * This is static so callers can set the field without an injector instance. Repeated calls
   * simply replace the previous value.
   */
  public static void injectLicensePlates(TechnicalCharacteristicsFragment instance,
      LicensePlates licensePlates) {
    instance.licensePlates = licensePlates;
  }
}
