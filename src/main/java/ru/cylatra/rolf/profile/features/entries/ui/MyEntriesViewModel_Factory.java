/*
 * Builds MyEntriesViewModel instances. The constructor takes no arguments, so get creates the
 * object and then sets its AnalyticsTracker through BaseViewModel_MembersInjector, calling the
 * provider once per instance.
 */
package ru.cylatra.rolf.profile.features.entries.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class MyEntriesViewModel_Factory implements Factory<MyEntriesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MyEntriesViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MyEntriesViewModel get() {
    MyEntriesViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static MyEntriesViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MyEntriesViewModel_Factory(analyticsTrackerProvider);
  }

  /**
   * Returns a view model with no tracker set, and it is get that adds one.
   */
  public static MyEntriesViewModel newInstance() {
    return new MyEntriesViewModel();
  }
}
