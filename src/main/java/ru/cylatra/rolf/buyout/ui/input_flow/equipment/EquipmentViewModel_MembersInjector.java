/*
 * Sets the analytics tracker on an EquipmentViewModel that is already constructed, by delegating
 * to BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EquipmentViewModel_MembersInjector implements MembersInjector<EquipmentViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EquipmentViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EquipmentViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EquipmentViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EquipmentViewModel instance) {
    // The provider is read again on each call. Only the base-class tracker is injected here, while
    // the view model's own dependencies come through the constructor in
    // EquipmentViewModel_Factory.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
