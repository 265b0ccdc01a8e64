/*
 * Fills the injectable fields of a ProlongationEditDriverFragment from three Dagger providers.
 * injectMembers asks each provider for a value at call time. It sets the tracker through the
 * base-fragment injector, then sets the mask and date helpers through this class's static setters.
 * Those setters write the fragment's fields directly, so the fields must be reachable from this
 * package.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.edit.driver;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class ProlongationEditDriverFragment_MembersInjector implements MembersInjector<ProlongationEditDriverFragment> {
  /**
   * Providers rather than instances are held, so each dependency is resolved only when
   * injectMembers runs.
   */
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public ProlongationEditDriverFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<ProlongationEditDriverFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new ProlongationEditDriverFragment_MembersInjector(trackerProvider, maskUtilsProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(ProlongationEditDriverFragment instance) {
    // The tracker field belongs to the base fragment class, so that class's static setter is
    // reused instead of writing the field here.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectMaskUtils(ProlongationEditDriverFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  public static void injectDateUtils(ProlongationEditDriverFragment instance,
      DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
