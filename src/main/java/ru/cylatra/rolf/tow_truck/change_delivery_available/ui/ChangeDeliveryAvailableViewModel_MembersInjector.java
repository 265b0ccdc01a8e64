/*
 * Performs field injection on an already constructed ChangeDeliveryAvailableViewModel. The only
 * member it fills is the analytics tracker, and that work is delegated to
 * BaseViewModel_MembersInjector.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ChangeDeliveryAvailableViewModel_MembersInjector implements MembersInjector<ChangeDeliveryAvailableViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChangeDeliveryAvailableViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static alternative to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<ChangeDeliveryAvailableViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChangeDeliveryAvailableViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ChangeDeliveryAvailableViewModel instance) {
    // Asks the provider for a tracker on every call rather than caching one in this injector.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
