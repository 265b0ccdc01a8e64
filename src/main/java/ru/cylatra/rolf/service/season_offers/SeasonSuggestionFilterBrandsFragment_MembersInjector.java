/*
 * Fills the tracker, image helper and brand converter fields of a
 * SeasonSuggestionFilterBrandsFragment. Three providers are kept from construction. injectMembers
 * takes one value from each provider and writes it with a setter. The tracker goes through
 * BaseFragment2's injector, and the image helper and converter go through this class's static
 * setters. Unlike the other fragment injectors here, this one sets no date utils but does set a
 * BrandToBrandDataConverter.
 */
package ru.cylatra.rolf.service.season_offers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.main.model.converter.brand.BrandToBrandDataConverter;

public final class SeasonSuggestionFilterBrandsFragment_MembersInjector implements MembersInjector<SeasonSuggestionFilterBrandsFragment> {
    private final Provider<AnalyticsTracker> trackerProvider;

    private final Provider<ImageHelper> imageHelperProvider;

    private final Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider;

    /**
     * The parameter order (tracker, image helper, converter) must match create and every caller
     * that passes providers by position.
     */
    public SeasonSuggestionFilterBrandsFragment_MembersInjector(
            Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
            Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider) {
        this.trackerProvider = trackerProvider;
        this.imageHelperProvider = imageHelperProvider;
        this.brandToBrandDataConverterProvider = brandToBrandDataConverterProvider;
    }

    public static MembersInjector<SeasonSuggestionFilterBrandsFragment> create(
            Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
            Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider) {
        return new SeasonSuggestionFilterBrandsFragment_MembersInjector(trackerProvider, imageHelperProvider, brandToBrandDataConverterProvider);
    }

    @Override
    public void injectMembers(SeasonSuggestionFilterBrandsFragment instance) {
        // The base tracker is written first, and then the fragment's own two fields.
        BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
        injectImageHelper(instance, imageHelperProvider.get());
        injectBrandToBrandDataConverter(instance, brandToBrandDataConverterProvider.get());
    }

    /**
     * Static, so any code can set the image helper directly without building an injector.
     */
    public static void injectImageHelper(SeasonSuggestionFilterBrandsFragment instance,
            ImageHelper imageHelper) {
        instance.imageHelper = imageHelper;
    }

    /**
     * Stores the converter on the fragment as given; no null check is made.
     */
    public static void injectBrandToBrandDataConverter(
            SeasonSuggestionFilterBrandsFragment instance,
            BrandToBrandDataConverter brandToBrandDataConverter) {
        instance.brandToBrandDataConverter = brandToBrandDataConverter;
    }
}
