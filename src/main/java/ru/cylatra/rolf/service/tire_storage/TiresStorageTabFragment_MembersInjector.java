/*
 * Fills the analytics tracker and date utils fields of a TiresStorageTabFragment. The tracker is
 * set through BaseFragment2's injector and the date utils through this class's own setter. Each
 * injectMembers call asks both providers for a value, tracker first.
 */
package ru.cylatra.rolf.service.tire_storage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class TiresStorageTabFragment_MembersInjector implements MembersInjector<TiresStorageTabFragment> {
    private final Provider<AnalyticsTracker> trackerProvider;

    private final Provider<DateUtils> dateUtilsProvider;

    public TiresStorageTabFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
            Provider<DateUtils> dateUtilsProvider) {
        this.trackerProvider = trackerProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    /**
     * Static factory that returns the instance as a MembersInjector.
     */
    public static MembersInjector<TiresStorageTabFragment> create(
            Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider) {
        return new TiresStorageTabFragment_MembersInjector(trackerProvider, dateUtilsProvider);
    }

    @Override
    public void injectMembers(TiresStorageTabFragment instance) {
        BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
        injectDateUtils(instance, dateUtilsProvider.get());
    }

    /**
     * Assigns the fragment's dateUtils field directly, so that field must be reachable from this
     * package.
     */
    public static void injectDateUtils(TiresStorageTabFragment instance, DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }
}
