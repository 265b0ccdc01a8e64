/*
 * Sets the analytics tracker on an already constructed CommissionAboutProgramViewModel by
 * delegating to BaseViewModel_MembersInjector, the same step the factory performs after
 * construction. Only the tracker provider is held, and each injectMembers call asks it for a value
 * again rather than caching one.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class CommissionAboutProgramViewModel_MembersInjector implements MembersInjector<CommissionAboutProgramViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CommissionAboutProgramViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<CommissionAboutProgramViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CommissionAboutProgramViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CommissionAboutProgramViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
