/*
 * Fills the injectable members of an existing PaintworkDamageViewModel; injectMembers sets just
 * the analytics tracker, delegating to BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class PaintworkDamageViewModel_MembersInjector implements MembersInjector<PaintworkDamageViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PaintworkDamageViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PaintworkDamageViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PaintworkDamageViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PaintworkDamageViewModel instance) {
    // The provider is queried on every call, so each injected view model gets whatever tracker the
    // provider returns at that time.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
