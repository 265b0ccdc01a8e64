/*
 * Sets the analytics tracker on a TiresStorageViewModel that already exists, using the
 * BaseViewModel injector's setter, because the field belongs to that parent type. The stored
 * provider is asked for one tracker each time injectMembers runs. The factory sets the same field
 * after construction, so this class is for instances created some other way.
 */
package ru.cylatra.rolf.service.tire_storage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class TiresStorageViewModel_MembersInjector implements MembersInjector<TiresStorageViewModel> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Stores only the tracker provider, because the repositories are passed to the constructor,
     * not injected into fields.
     */
    public TiresStorageViewModel_MembersInjector(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static MembersInjector<TiresStorageViewModel> create(
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new TiresStorageViewModel_MembersInjector(analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(TiresStorageViewModel instance) {
        // Writes through the parent's setter, so this class never touches the field itself.
        BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    }
}
