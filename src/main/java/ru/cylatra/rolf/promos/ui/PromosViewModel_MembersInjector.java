/*
 * Sets the analytics tracker on an already constructed PromosViewModel by handing one provider
 * value per injectMembers call to BaseViewModel_MembersInjector. PromosViewModel_Factory.get
 * performs the same step right after construction.
 */
package ru.cylatra.rolf.promos.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class PromosViewModel_MembersInjector implements MembersInjector<PromosViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PromosViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PromosViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PromosViewModel_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * No null check is made; whatever the provider returns is assigned.
   */
  @Override
  public void injectMembers(PromosViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
