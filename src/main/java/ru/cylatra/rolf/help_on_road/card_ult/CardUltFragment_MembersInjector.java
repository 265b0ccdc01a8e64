/*
 * Fills a CardUltFragment's injected fields from two providers, one for an AnalyticsTracker and
 * one for a MaskUtils. injectMembers draws a fresh value from each provider on every call and
 * assigns them in a fixed order: the tracker first, through the base fragment's injector, then
 * maskUtils directly.
 */
package ru.cylatra.rolf.help_on_road.card_ult;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

public final class CardUltFragment_MembersInjector implements MembersInjector<CardUltFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  public CardUltFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
  }

  public static MembersInjector<CardUltFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<MaskUtils> maskUtilsProvider) {
    return new CardUltFragment_MembersInjector(trackerProvider, maskUtilsProvider);
  }

  @Override
  public void injectMembers(CardUltFragment instance) {
    // Hands the tracker to BaseFragment2_MembersInjector rather than assigning it here.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
  }

  /**
   * Writes the field directly, so maskUtils cannot be private to the fragment, and callers can use
   * this alone without any provider.
   */
  public static void injectMaskUtils(CardUltFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }
}
