/*
 * Fills an insurer fragment's injected fields from three Dagger providers, asking each provider
 * for a value on every injectMembers call. The tracker is written through the base fragment's
 * injector, and the mask and date helpers are written straight into package-visible fields. The
 * static setters let a caller assign one field without building this injector.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.insurer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class ProlongationEditInsurerFragment_MembersInjector implements MembersInjector<ProlongationEditInsurerFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public ProlongationEditInsurerFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<ProlongationEditInsurerFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new ProlongationEditInsurerFragment_MembersInjector(trackerProvider, maskUtilsProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(ProlongationEditInsurerFragment instance) {
    // The inherited tracker is set before this class's own fields, following Dagger's
    // supertype-first order for member injection.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectMaskUtils(ProlongationEditInsurerFragment instance,
      MaskUtils maskUtils) {
    // A plain field write with no null check: whatever value is passed, null included, is stored.
    instance.maskUtils = maskUtils;
  }

  public static void injectDateUtils(ProlongationEditInsurerFragment instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
