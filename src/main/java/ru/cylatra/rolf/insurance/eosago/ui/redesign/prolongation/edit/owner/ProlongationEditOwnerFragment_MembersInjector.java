/*
 * Fills an owner fragment's injected fields from three Dagger providers, taking a value from each
 * one whenever injectMembers runs. The base fragment's injector sets the tracker first, and then
 * the mask and date helpers are assigned directly to the fragment. The public static setters do
 * the same single assignments for callers that already hold a value.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.owner;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class ProlongationEditOwnerFragment_MembersInjector implements MembersInjector<ProlongationEditOwnerFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public ProlongationEditOwnerFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider, Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<ProlongationEditOwnerFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new ProlongationEditOwnerFragment_MembersInjector(trackerProvider, maskUtilsProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(ProlongationEditOwnerFragment instance) {
    // The supertype field comes first, as Dagger's member-injection order requires, before the
    // subclass's own helpers are set.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so any passed value, null included, is kept as
   * is.
   */
  public static void injectMaskUtils(ProlongationEditOwnerFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  public static void injectDateUtils(ProlongationEditOwnerFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
