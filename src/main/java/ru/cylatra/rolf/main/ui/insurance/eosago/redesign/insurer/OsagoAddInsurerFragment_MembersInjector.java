/*
 * Sets an OsagoAddInsurerFragment's three injectable fields from Providers that are kept for the
 * life of this injector. Each injectMembers call asks every provider for a value once. It hands
 * the analytics tracker to BaseFragment2_MembersInjector and stores the mask and date utilities
 * itself through static setters. The component can also use those setters on their own.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.insurer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class OsagoAddInsurerFragment_MembersInjector implements MembersInjector<OsagoAddInsurerFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public OsagoAddInsurerFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider, Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<OsagoAddInsurerFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new OsagoAddInsurerFragment_MembersInjector(trackerProvider, maskUtilsProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(OsagoAddInsurerFragment instance) {
    // The inherited tracker field is set first, through the base fragment's injector. The two
    // fields declared on the insurer fragment follow. Every field is assigned before this method
    // returns.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * This assigns the field directly with no null check. The field needs package or wider
   * visibility for this class to write it.
   */
  public static void injectMaskUtils(OsagoAddInsurerFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  /**
   * Like injectMaskUtils, this is a single unchecked assignment.
   */
  public static void injectDateUtils(OsagoAddInsurerFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
