/*
 * Sets the analytics tracker on an already constructed TowTruckMapViewModel by delegating to
 * BaseViewModel_MembersInjector. This is the same step that TowTruckMapViewModel_Factory.get()
 * performs after construction.
 */
package ru.cylatra.rolf.tow_truck.map.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TowTruckMapViewModel_MembersInjector implements MembersInjector<TowTruckMapViewModel> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public TowTruckMapViewModel_MembersInjector(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static MembersInjector<TowTruckMapViewModel> create(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new TowTruckMapViewModel_MembersInjector(analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(TowTruckMapViewModel instance) {
        // Reads the provider anew on every call. The tracker is the only member injected here, and
        // nothing specific to this view model is set.
        BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    }
}
