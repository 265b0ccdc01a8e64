/*
 * Fills both injectable fields of a NavigationDialog, the navigation handler and the analytics
 * tracker, from providers stored at construction. Unlike the fragment injectors, this class has
 * its own setter for each field, and the tracker is not routed through
 * BaseFragment2_MembersInjector.
 */
package ru.cylatra.rolf.navigation_apps.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.navigation_apps.NavigationHandler;

public final class NavigationDialog_MembersInjector implements MembersInjector<NavigationDialog> {
  private final Provider<NavigationHandler> navigationHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NavigationDialog_MembersInjector(Provider<NavigationHandler> navigationHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigationHandlerProvider = navigationHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<NavigationDialog> create(
      Provider<NavigationHandler> navigationHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NavigationDialog_MembersInjector(navigationHandlerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NavigationDialog instance) {
    // The handler is set before the tracker. Each injectMembers call asks both providers for fresh
    // values.
    injectNavigationHandler(instance, navigationHandlerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectNavigationHandler(NavigationDialog instance,
      NavigationHandler navigationHandler) {
    // Direct field writes like this one and the one in injectAnalyticsTracker need both dialog
    // fields to be reachable from this package.
    instance.navigationHandler = navigationHandler;
  }

  public static void injectAnalyticsTracker(NavigationDialog instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
