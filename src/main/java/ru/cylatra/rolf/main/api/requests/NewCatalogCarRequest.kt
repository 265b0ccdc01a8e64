/*
 * Builds a car-catalogue search request from the user's catalogue filter, a car type and an
 * optional sorting choice. Every request field is nullable and defaults to null, so any criterion
 * the filter does not set stays empty. The companion factory reads the filter once and turns each
 * selected criterion into a plain id list, a from/to bound, a joined string or a true-only flag.
 */
package ru.cylatra.rolf.main.api.requests

import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.catalogue.compare.ui.compare.CarType
import ru.cylatra.rolf.catalogue.filter.BuyInLeasing
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.ElectronicPTS
import ru.cylatra.rolf.catalogue.filter.LowTransportTax
import ru.cylatra.rolf.catalogue.filter.MinimumMileage
import ru.cylatra.rolf.catalogue.filter.Online
import ru.cylatra.rolf.catalogue.filter.OriginalPTS
import ru.cylatra.rolf.catalogue.filter.Special

/**
 * Range criteria come as separate From/To pairs, and either bound may be null on its own. The skip
 * and pageSize fields are never set by the factory, so paging has to be supplied another way, for
 * example with copy().
 */
data class NewCatalogCarRequest(
    val cities: List<Int>? = null,
    val dc: List<Int>? = null,
    val marks: List<String>? = null,
    val models: List<String>? = null,
    val submodels: List<String>? = null,
    val bodyTypes: List<String>? = null,
    val transmissions: List<String>? = null,
    val wheelDrives: List<String>? = null,
    val engines: List<String>? = null,
    val importerPrograms: List<String>? = null,

    val engineVolumeFrom: Double? = null,
    val engineVolumeTo: Double? = null,

    val enginePowerFrom: Int? = null,
    val enginePowerTo: Int? = null,

    val generations: List<String>? = null,

    val hasSpecialOffer: Boolean? = null,

    val priceFrom: Long? = null,
    val priceTo: Long? = null,

    val yearFrom: Int? = null,
    val yearTo: Int? = null,

    val mileageFrom: Int? = null,
    val mileageTo: Int? = null,

    val ownersCountFrom: Int? = null,
    val ownersCountTo: Int? = null,

    val skip : Int? = null,
    val pageSize: Int? = null,
    val sortBy: String? = null,
    val sortByAscending: Boolean? = null,
    val carBrandType: String? = null,
    val isPrepayEnabled: Boolean? = null,


    val catalogType: Int? = null,
    //Подразумевается что всегда через true, но значение опускать если передаётся через false
    val buyInLeasing: Boolean? = null,
    val minimalMileage: Boolean? = null,
    val originalPts: Boolean? = null,
    val epts: Boolean? = null,
    val lowTransportTax: Boolean? = null,
    val colors: List<String>? = null,
    val linkToBalance: String? = null
){
    /**
     * The companion object holds only the factory that maps the filter state into this request.
     */
    companion object {
        /**
         * If the filter is null, only catalogType and the two sorting fields are filled in. Brand
         * types are joined with ", " and then all whitespace is removed, so the types A and B
         * become "A,B". An empty or blank result becomes null. Engine sizes are truncated to one
         * decimal rather than rounded: 1.68 becomes 16.8, then 16, then 1.6. Each feature flag is
         * computed with any { ... }?.takeIf { it }, so it is either true or null and never false.
         * This omits unselected flags in the way the field comment expects.
         */
        fun from(
            carType: CarType,
            filter: CatalogueCarFilter?,
            sorting: CarSortingType? = null
        ) = NewCatalogCarRequest(
            catalogType = carType.position(),
            cities = filter?.selectedCitiesId(),
            carBrandType = filter
                ?.selectedCarBrandTypes()
                ?.mapNotNull { CarBrandType.from(it)?.toString() }
                ?.joinToString(separator = ", ")
                ?.filter { !it.isWhitespace() }
                ?.takeIf { it.isNotBlank() },

            dc = filter?.dc?.map { it.dcId },
            marks = filter?.selectedBrand?.mapNotNull {
                // Selected brands that have no brand object are skipped. For generations, the ids
                // of every selected brand are flattened into one list, and null or blank ids are
                // dropped.
                it.brand?.id
            },
            models = filter?.selectedModelsId(),
            submodels = filter?.selectedSubmodelsId(),
            generations = filter?.selectedBrand?.mapNotNull { brand ->
                brand.generation?.mapNotNull { gen ->
                    gen?.id
                }
            }?.flatten()?.filter { it.isNotBlank() },

            bodyTypes = filter?.body?.map { it.id },
            transmissions = filter?.transmissions?.map { it.id },
            wheelDrives = filter?.drive?.map { it.id },
            engines = filter?.engine?.map { it.id },
            importerPrograms = filter?.importerProgram?.map { it.id },
            yearFrom = filter?.years?.from,
            yearTo = filter?.years?.to,
            ownersCountFrom = filter?.ownersCount?.from,
            ownersCountTo = filter?.ownersCount?.to,
            priceFrom = filter?.prices?.from,
            priceTo = filter?.prices?.to,
            mileageFrom = filter?.mileage?.from,
            mileageTo = filter?.mileage?.to,
            enginePowerFrom = filter?.horsePower?.from,
            enginePowerTo = filter?.horsePower?.to,
            engineVolumeFrom = filter?.engineSize?.from?.let {(it * 10).toInt() / 10.0},
            engineVolumeTo = filter?.engineSize?.to?.let {(it * 10).toInt() / 10.0},

            buyInLeasing = filter?.selectFilter?.any { it is BuyInLeasing }?.takeIf { it },
            minimalMileage = filter?.selectFilter?.any { it is MinimumMileage }?.takeIf { it },
            isPrepayEnabled = filter?.selectFilter?.any { it is Online }?.takeIf { it },
            originalPts = filter?.selectFilter?.any { it is OriginalPTS }?.takeIf { it },
            epts = filter?.selectFilter?.any { it is ElectronicPTS }?.takeIf { it },
            lowTransportTax = filter?.selectFilter?.any { it is LowTransportTax }?.takeIf { it },
            hasSpecialOffer = filter?.selectFilter?.any { it is Special }?.takeIf { it },
            colors = filter?.colors?.mapNotNull { it.id },

            //sorting
            sortBy = sorting?.sortBy(),
            sortByAscending = sorting?.sortByAscending(),
        )
    }
}
