/*
 * Fills an OsagoAddOwnerFragment's injected fields from three providers: the tracker through the
 * base-fragment injector, then maskUtils and dateUtils written directly. injectMembers runs the
 * three assignments in that fixed order and reads each provider once per call.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.owner;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.core.utils.MaskUtils;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OsagoAddOwnerFragment_MembersInjector implements MembersInjector<OsagoAddOwnerFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public OsagoAddOwnerFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider, Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<OsagoAddOwnerFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new OsagoAddOwnerFragment_MembersInjector(trackerProvider, maskUtilsProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(OsagoAddOwnerFragment instance) {
    // The base-class field goes first, through BaseFragment2_MembersInjector, since the tracker is
    // declared on the base fragment.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  // Static, so a component can set maskUtils without an injector instance. The direct write needs
  // the field to stay non-private and visible in this package.
  public static void injectMaskUtils(OsagoAddOwnerFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  // Same pattern as injectMaskUtils, applied to the dateUtils field.
  public static void injectDateUtils(OsagoAddOwnerFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
