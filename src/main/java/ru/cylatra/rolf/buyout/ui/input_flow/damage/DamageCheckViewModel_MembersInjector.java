/*
 * Injects the analytics tracker into a DamageCheckViewModel that has already been constructed. It
 * stores only the provider, and each injectMembers call fetches a tracker and writes it through
 * the base view model's injector.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class DamageCheckViewModel_MembersInjector implements MembersInjector<DamageCheckViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DamageCheckViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DamageCheckViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DamageCheckViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DamageCheckViewModel instance) {
    // Fetches a value from the provider on every call, so whether repeated injections receive the
    // same tracker depends on the provider's scope.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
