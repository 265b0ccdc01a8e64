/*
 * Fills the imageHelper and dateUtils fields of a ServiceRequestDealerCard that already exists.
 * The two providers are stored at construction. For each card, injectMembers asks each provider
 * for one value and passes it to a matching static setter, so one injector can serve many cards.
 */
package ru.cylatra.rolf.service.request.ui.dealer.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class ServiceRequestDealerCard_MembersInjector implements MembersInjector<ServiceRequestDealerCard> {
    private final Provider<ImageHelper> imageHelperProvider;

    private final Provider<DateUtils> dateUtilsProvider;

    public ServiceRequestDealerCard_MembersInjector(Provider<ImageHelper> imageHelperProvider,
            Provider<DateUtils> dateUtilsProvider) {
        this.imageHelperProvider = imageHelperProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    /**
     * Does the same as the constructor but returns the MembersInjector interface, so callers see
     * only that type.
     */
    public static MembersInjector<ServiceRequestDealerCard> create(
            Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
        return new ServiceRequestDealerCard_MembersInjector(imageHelperProvider, dateUtilsProvider);
    }

    @Override
    public void injectMembers(ServiceRequestDealerCard instance) {
        // Each injection calls get() once per provider, so the provider decides whether cards
        // share one helper or each get their own.
        injectImageHelper(instance, imageHelperProvider.get());
        injectDateUtils(instance, dateUtilsProvider.get());
    }

    /**
     * Assigns the field directly, so the card's field must be visible from this package; being
     * static, it needs no injector instance.
     */
    public static void injectImageHelper(ServiceRequestDealerCard instance, ImageHelper imageHelper) {
        instance.imageHelper = imageHelper;
    }

    public static void injectDateUtils(ServiceRequestDealerCard instance, DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }
}
