/*
 * Fills the fields of an existing ChargingPointsFullInfoFragment. The analytics tracker is set
 * through the base fragment's injector, and the navigation handler is written directly into the
 * fragment's own field. Each injectMembers call reads both providers once.
 */
package ru.cylatra.rolf.charging_point.ui.full_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.navigation_apps.NavigationHandler;

public final class ChargingPointsFullInfoFragment_MembersInjector implements MembersInjector<ChargingPointsFullInfoFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<NavigationHandler> navigationHandlerProvider;

  public ChargingPointsFullInfoFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
  }

  public static MembersInjector<ChargingPointsFullInfoFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    return new ChargingPointsFullInfoFragment_MembersInjector(trackerProvider, navigationHandlerProvider);
  }

  @Override
  public void injectMembers(ChargingPointsFullInfoFragment instance) {
    // The tracker belongs to the base fragment, so that class's injector performs the assignment.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectNavigationHandler(instance, navigationHandlerProvider.get());
  }

  public static void injectNavigationHandler(ChargingPointsFullInfoFragment instance,
      NavigationHandler navigationHandler) {
    // The field is written directly, so navigationHandler must stay non-private and reachable from
    // this package.
    instance.navigationHandler = navigationHandler;
  }
}
