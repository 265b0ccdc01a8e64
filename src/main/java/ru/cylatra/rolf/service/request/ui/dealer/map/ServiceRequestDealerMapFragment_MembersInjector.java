/*
 * Fills four fields of a ServiceRequestDealerMapFragment. The tracker and the fused location
 * client are set through the static setters of the BaseFragment2 and BaseMapFragment injectors.
 * The image helper and date utils are set by this class's own setters. Each injectMembers call
 * takes one value from each of the four providers. Inherited fields are written first, then the
 * fragment's own.
 */
package ru.cylatra.rolf.service.request.ui.dealer.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.BaseMapFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.location.FusedLocationClientImpl;

public final class ServiceRequestDealerMapFragment_MembersInjector implements MembersInjector<ServiceRequestDealerMapFragment> {
    private final Provider<AnalyticsTracker> trackerProvider;

    private final Provider<FusedLocationClientImpl> fusedLocationClientProvider;

    private final Provider<ImageHelper> imageHelperProvider;

    private final Provider<DateUtils> dateUtilsProvider;

    /**
     * The four providers are stored in this order; create passes them through in the same order.
     */
    public ServiceRequestDealerMapFragment_MembersInjector(
            Provider<AnalyticsTracker> trackerProvider,
            Provider<FusedLocationClientImpl> fusedLocationClientProvider,
            Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
        this.trackerProvider = trackerProvider;
        this.fusedLocationClientProvider = fusedLocationClientProvider;
        this.imageHelperProvider = imageHelperProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    /**
     * Static factory that gives callers only the MembersInjector type; the arguments are the same
     * as the constructor's.
     */
    public static MembersInjector<ServiceRequestDealerMapFragment> create(
            Provider<AnalyticsTracker> trackerProvider,
            Provider<FusedLocationClientImpl> fusedLocationClientProvider,
            Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
        return new ServiceRequestDealerMapFragment_MembersInjector(trackerProvider, fusedLocationClientProvider, imageHelperProvider, dateUtilsProvider);
    }

    @Override
    public void injectMembers(ServiceRequestDealerMapFragment instance) {
        // Inherited fields are set by calling the base types' injectors, so this class never
        // writes those fields itself.
        BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
        BaseMapFragment_MembersInjector.injectFusedLocationClient(instance, fusedLocationClientProvider.get());
        injectImageHelper(instance, imageHelperProvider.get());
        injectDateUtils(instance, dateUtilsProvider.get());
    }

    /**
     * Being public and static, this setter can be called with an explicit value, without going
     * through a provider.
     */
    public static void injectImageHelper(ServiceRequestDealerMapFragment instance,
            ImageHelper imageHelper) {
        instance.imageHelper = imageHelper;
    }

    public static void injectDateUtils(ServiceRequestDealerMapFragment instance,
            DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }
}
