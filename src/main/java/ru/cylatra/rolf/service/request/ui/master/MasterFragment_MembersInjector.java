/*
 * Fills three fields of a MasterFragment: the analytics tracker, the image helper and the date
 * utils. The tracker is set through BaseFragment2's injector, and the other two are set through
 * this class's static setters. Each injectMembers call asks each stored provider for one value.
 * The base tracker is written before the fragment's own fields.
 */
package ru.cylatra.rolf.service.request.ui.master;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class MasterFragment_MembersInjector implements MembersInjector<MasterFragment> {
    private final Provider<AnalyticsTracker> trackerProvider;

    private final Provider<ImageHelper> imageHelperProvider;

    private final Provider<DateUtils> dateUtilsProvider;

    public MasterFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
            Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
        this.trackerProvider = trackerProvider;
        this.imageHelperProvider = imageHelperProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    public static MembersInjector<MasterFragment> create(Provider<AnalyticsTracker> trackerProvider,
            Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
        return new MasterFragment_MembersInjector(trackerProvider, imageHelperProvider, dateUtilsProvider);
    }

    @Override
    public void injectMembers(MasterFragment instance) {
        // The tracker is written through BaseFragment2's setter, so any change to that field is
        // made there, not here.
        BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
        injectImageHelper(instance, imageHelperProvider.get());
        injectDateUtils(instance, dateUtilsProvider.get());
    }

    /**
     * Writes the field directly, without a null check; whatever the provider returned is stored as
     * is.
     */
    public static void injectImageHelper(MasterFragment instance, ImageHelper imageHelper) {
        instance.imageHelper = imageHelper;
    }

    public static void injectDateUtils(MasterFragment instance, DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }
}
