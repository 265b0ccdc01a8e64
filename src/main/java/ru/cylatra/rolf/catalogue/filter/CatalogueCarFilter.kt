/*
 * Holds a set of car-catalogue search criteria as an immutable Parcelable value, and builds that
 * value from other sources. The companion factories read a full saved-search response, a short
 * saved-search response or a used/new-car deeplink. They turn boolean flags, city ids,
 * comma-separated brand types and a numeric catalog type into CatalogSelectFilter chips, and copy
 * the lists and from/to ranges across. Instance methods read the value back: count and isNotEmpty
 * measure how much is set, update drops options that clash with the chosen new/used state or
 * cities, and the selected* helpers pull out ids and chips. writeToParcel and CREATOR share one
 * hand-written field order, so they must always change together.
 */
package ru.cylatra.rolf.catalogue.filter

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.main.api.responses.data.BodyColor
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBody
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBrand
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCity
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDealer
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDoubleRange
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarDrive
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarEngine
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarIntRange
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLongRange
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupValues
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarSubModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarTransmission
import ru.cylatra.rolf.main.api.responses.data.PredefinedBrand
import ru.cylatra.rolf.main.api.responses.data.SearchesResponse
import ru.cylatra.rolf.main.api.responses.data.ShortResponse

/**
 * Defaults describe a blank local filter: a fresh random id, isLocal true, isPushSubscribed true,
 * and one default SelectedFilterBrand as a placeholder. Every range defaults to a non-null empty
 * range object. equals, hashCode and toString are written out by hand below and replace the
 * data-class versions, while copy is still generated. A new constructor field must therefore be
 * added to all three, and also to writeToParcel and CREATOR in the same position.
 */
data class CatalogueCarFilter constructor(
    val id: String = UUID.randomUUID().toString(),
    val searchFiltersSaveId: String? = null,
    val isPushSubscribed: Boolean? = true,
    val isLocal: Boolean = true,
    val sortBy: String? = null,
    val sortByAscending: Boolean? = null,
    val selectFilter: List<CatalogSelectFilter> = listOf(),
    val selectedBrand: List<SelectedFilterBrand> = listOf(SelectedFilterBrand()),
    val transmissions: List<CatalogueCarTransmission> = listOf(),
    val body: List<CatalogueCarBody> = listOf(),
    val drive: List<CatalogueCarDrive> = listOf(),
    val engine: List<CatalogueCarEngine> = listOf(),
    val cities: List<CatalogueCarCity> = listOf(),
    val importerProgram: List<CatalogueCarImporter> = listOf(),
    val dc: List<CatalogueCarDealer> = listOf(),
    val years: CatalogueCarIntRange? = CatalogueCarIntRange(),
    val prices: CatalogueCarLongRange? = CatalogueCarLongRange(),
    val horsePower: CatalogueCarIntRange? = CatalogueCarIntRange(),
    val mileage: CatalogueCarIntRange? = CatalogueCarIntRange(),
    val ownersCount: CatalogueCarIntRange? = CatalogueCarIntRange(),
    val engineSize: CatalogueCarDoubleRange? = CatalogueCarDoubleRange(),
    val userId: String = "",
    val colors: List<BodyColor>? = listOf(),
    val filtersCount: Int? = null
) : Parcelable {

    companion object {

        /**
         * Builds a remote (isLocal = false) filter from a saved-search response. When the response
         * has no filter, selectFilter and selectedBrand are both empty lists, with no New/Used
         * chip and no placeholder brand, and each range is a range object with both bounds null.
         */
        fun from(searchesResponse: SearchesResponse): CatalogueCarFilter {
            // The order chips are added here is the order they keep in selectFilter, and that list
            // order takes part in equals and isEqualWithoutKey.
            val selectedFilterList = mutableListOf<CatalogSelectFilter>().apply {
                searchesResponse.filter?.let {
                    if (it.isPrepayEnabled == true) {
                        add(Online)
                    }
                    if (it.hasSpecialOffer == true) {
                        add(Special)
                    }
                    if (it.buyInLeasing == true) {
                        add(BuyInLeasing)
                    }
                    // City chips come from the cities list itself: a chip is added only if some
                    // selected city has the same id as that chip. The full cities list is still
                    // copied into the cities field further down.
                    if (it.cities?.any { city -> city.id == Spb.id() } == true) {
                        add(Spb)
                    }
                    if (it.cities?.any { city -> city.id == Moscow.id() } == true) {
                        add(Moscow)
                    }
                    if (it.minimalMileage == true) {
                        add(MinimumMileage)
                    }
                    if (it.originalPts == true) {
                        add(OriginalPTS)
                    }
                    if (it.epts == true) {
                        add(ElectronicPTS)
                    }
                    if (it.lowTransportTax == true) {
                        add(LowTransportTax)
                    }

                    // carBrandType is a comma-separated string. For example "A,B" gives two
                    // tokens, and each token is mapped to a chip, with tokens that map to null
                    // skipped. The tokens are not trimmed here, unlike in
                    // findBrandsByNamesAndModels.
                    val carTypes = it.carBrandType?.split(",")
                    carTypes?.forEach {
                        // Inside this forEach, it is the split token and not the outer filter
                        // object.
                        CatalogSelectFilter.from(CarBrandType.from(it))?.let { brandFilter ->
                            add(brandFilter)
                        }
                    }

                    // Catalog type 1 adds only New and 2 adds only Used. Any other value,
                    // including null, adds both, so a saved search with no type is treated as both
                    // new and used.
                    when (it.catalogType) {
                        1 -> {
                            add(New)
                        }
                        2 -> {
                            add(Used)
                        }
                        else -> {
                            add(New)
                            add(Used)
                        }
                    }
                }
            }

            // Adds one SelectedFilterBrand per mark, in mark order. If marks is null or the filter
            // is missing, the list stays empty.
            val selectedBrand = mutableListOf<SelectedFilterBrand>().apply {
                searchesResponse.filter?.let {
                    // Only models are split by brand, keeping those whose brandId equals the
                    // mark's id. Every brand receives the same full generations and submodels
                    // lists. selectedSubmodels later matches submodels to models by modelId, so
                    // the extra submodels do no harm there.
                    it.marks?.forEach { brand ->
                        val models = it.models?.filter { model -> model.brandId == brand.id }
                        val newBrand = SelectedFilterBrand(
                            brand,
                            models,
                            it.generations,
                            it.submodels
                        )
                        add(newBrand)
                    }
                }
            }

            // A missing response id is replaced by a new random UUID, so two conversions of an
            // id-less response give filters that are not equal. Use isEqualWithoutKey to compare
            // such filters.
            return CatalogueCarFilter(
                id = searchesResponse.id ?: UUID.randomUUID().toString(),
                searchFiltersSaveId = searchesResponse.searchFiltersSaveId,
                isPushSubscribed = searchesResponse.isPushSubscribed,
                isLocal = false,
                sortBy = searchesResponse.filter?.sortBy,
                sortByAscending = searchesResponse.filter?.sortByAscending,
                selectFilter = selectedFilterList,
                selectedBrand = selectedBrand,
                transmissions = searchesResponse.filter?.transmissions ?: listOf(),
                body = searchesResponse.filter?.bodyTypes ?: listOf(),
                drive = searchesResponse.filter?.wheelDrives ?: listOf(),
                engine = searchesResponse.filter?.engines ?: listOf(),
                cities = searchesResponse.filter?.cities ?: listOf(),
                importerProgram = searchesResponse.filter?.importerPrograms ?: listOf(),
                dc = searchesResponse.filter?.dc ?: listOf(),
                years = CatalogueCarIntRange(
                    searchesResponse.filter?.yearFrom,
                    searchesResponse.filter?.yearTo
                ),
                prices = CatalogueCarLongRange(
                    searchesResponse.filter?.priceFrom,
                    searchesResponse.filter?.priceTo
                ),
                horsePower = CatalogueCarIntRange(
                    searchesResponse.filter?.enginePowerFrom,
                    searchesResponse.filter?.enginePowerTo
                ),
                mileage = CatalogueCarIntRange(
                    searchesResponse.filter?.mileageFrom,
                    searchesResponse.filter?.mileageTo
                ),
                ownersCount = CatalogueCarIntRange(
                    searchesResponse.filter?.ownersCountFrom,
                    searchesResponse.filter?.ownersCountTo
                ),
                engineSize = CatalogueCarDoubleRange(
                    searchesResponse.filter?.engineVolumeFrom,
                    searchesResponse.filter?.engineVolumeTo
                ),
                colors = searchesResponse.filter?.colors,
                filtersCount = searchesResponse.filtersCount
            )
        }

        /**
         * Same chip and range mapping as from, applied to a ShortResponse's searchData. Two things
         * differ: searchFiltersSaveId is taken from the response id, and selectedBrand always
         * holds exactly one entry.
         */
        fun fromShortResponse(
            searchesResponse: ShortResponse,
            lookups: CatalogueCarLookupValues? = null
        ): CatalogueCarFilter {
            // This chip-building block mirrors the one in from. A change to the flag-to-chip rules
            // must be made in both places, or the two entry points will disagree.
            val selectedFilterList = mutableListOf<CatalogSelectFilter>().apply {
                searchesResponse.searchData?.let {
                    if (it.isPrepayEnabled == true) {
                        add(Online)
                    }
                    if (it.hasSpecialOffer == true) {
                        add(Special)
                    }
                    if (it.buyInLeasing == true) {
                        add(BuyInLeasing)
                    }
                    if (it.cities?.any { city -> city.id == Spb.id() } == true) {
                        add(Spb)
                    }
                    if (it.cities?.any { city -> city.id == Moscow.id() } == true) {
                        add(Moscow)
                    }
                    if (it.minimalMileage == true) {
                        add(MinimumMileage)
                    }
                    if (it.originalPts == true) {
                        add(OriginalPTS)
                    }
                    if (it.epts == true) {
                        add(ElectronicPTS)
                    }
                    if (it.lowTransportTax == true) {
                        add(LowTransportTax)
                    }

                    // Same comma-split brand-type mapping as in from, with it standing for the
                    // token inside the loop.
                    val carTypes = it.carBrandType?.split(",")
                    carTypes?.forEach {
                        CatalogSelectFilter.from(CarBrandType.from(it))?.let { brandFilter ->
                            add(brandFilter)
                        }
                    }

                    // 1 gives New, 2 gives Used, and anything else, null included, gives both.
                    when (it.catalogType) {
                        1 -> {
                            add(New)
                        }
                        2 -> {
                            add(Used)
                        }
                        else -> {
                            add(New)
                            add(Used)
                        }
                    }
                }
            }

            // Unlike in from, the brands, models, generations and submodels are wrapped together
            // in one SelectedFilterBrand, with no grouping of models by brand. This entry is added
            // even when searchData is null.
            val selectedBrand = mutableListOf<SelectedFilterBrand>().apply {
                val brand = SelectedFilterBrand(
                    searchesResponse.brands,
                    searchesResponse.searchData?.models,
                    searchesResponse.searchData?.generations,
                    searchesResponse.searchData?.submodels
                )
                add(brand)
            }

            // searchFiltersSaveId may be null here, while id still falls back to a random UUID.
            return CatalogueCarFilter(
                id = searchesResponse.id ?: UUID.randomUUID().toString(),
                searchFiltersSaveId = searchesResponse.id,
                isPushSubscribed = searchesResponse.isPushSubscribed,
                isLocal = false,
                sortBy = searchesResponse.searchData?.sortBy,
                sortByAscending = searchesResponse.searchData?.sortByAscending,
                selectFilter = selectedFilterList,
                selectedBrand = selectedBrand,
                transmissions = searchesResponse.searchData?.transmissions ?: listOf(),
                body = searchesResponse.searchData?.bodyTypes ?: listOf(),
                drive = searchesResponse.searchData?.wheelDrives ?: listOf(),
                engine = searchesResponse.searchData?.engines ?: listOf(),
                cities = searchesResponse.searchData?.cities ?: listOf(),
                importerProgram = searchesResponse.searchData?.importerPrograms ?: listOf(),
                dc = searchesResponse.searchData?.dc ?: listOf(),
                years = CatalogueCarIntRange(
                    searchesResponse.searchData?.yearFrom,
                    searchesResponse.searchData?.yearTo
                ),
                prices = CatalogueCarLongRange(
                    searchesResponse.searchData?.priceFrom,
                    searchesResponse.searchData?.priceTo
                ),
                horsePower = CatalogueCarIntRange(
                    searchesResponse.searchData?.enginePowerFrom,
                    searchesResponse.searchData?.enginePowerTo
                ),
                mileage = CatalogueCarIntRange(
                    searchesResponse.searchData?.mileageFrom,
                    searchesResponse.searchData?.mileageTo
                ),
                ownersCount = CatalogueCarIntRange(
                    searchesResponse.searchData?.ownersCountFrom,
                    searchesResponse.searchData?.ownersCountTo
                ),
                engineSize = CatalogueCarDoubleRange(
                    searchesResponse.searchData?.engineVolumeFrom,
                    searchesResponse.searchData?.engineVolumeTo
                ),
                colors = searchesResponse.searchData?.colors,
                filtersCount = searchesResponse.filtersCount
            )
        }

        /**
         * Resolves comma-separated brand names or ids into SelectedFilterBrand entries. It tries
         * three sources in order and stops at the first that yields any brand: predefined brands,
         * then the lookup values, then brands made up from the names. Every returned brand carries
         * the same model list.
         */
        fun findBrandsByNamesAndModels(
            names: String,
            models: String? = null,
            lookupValues: CatalogueCarLookupModel? = null
        ): List<SelectedFilterBrand> {
            // Tokens are trimmed, so "bmw, audi" and "bmw,audi" give the same two names.
            val namesList = names.split(",").map { it.trim() }
            val modelNames = models?.split(",")?.map { it.trim() }

            // Goes through the direct sealed subclasses of PredefinedBrand with Kotlin reflection.
            // Subclasses that are not objects have a null objectInstance and are dropped. A brand
            // matches if any token equals its name or its id, ignoring case.
            var brands = PredefinedBrand::class.sealedSubclasses.mapNotNull { kClass ->
                kClass.objectInstance?.carBrand()
            }.filter { brand ->
                namesList.any { it.equals(brand.name, ignoreCase = true) || it.equals(brand.id, ignoreCase = true) }
            }

            // If no brands found in predefined list, try to find in lookup values
            if (brands.isEmpty()) {
                // Lookup brands are matched with the same name-or-id, case-insensitive rule. A
                // null lookupValues counts as no matches.
                brands = lookupValues?.brands?.filter { brand ->
                    namesList.any { it.equals(brand.name, ignoreCase = true) || it.equals(brand.id, ignoreCase = true) }
                } ?: emptyList()

                // If still no brands found, create new brands from the provided names
                if (brands.isEmpty()) {
                    // Last resort: one brand per token, so a name is never silently lost. A token
                    // that already contains "/" becomes the id as it stands. Any other token is
                    // upper-cased and given the "CAR/" prefix, so "bmw" gets the id "CAR/BMW"
                    // while its name stays "bmw".
                    brands = namesList.map { name ->
                        CatalogueCarBrand(
                            if (name.contains("/")) name else "CAR/${name.uppercase()}",
                            name,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }
            }

            // Each model token is passed to CatalogueCarModel as both of its first two arguments,
            // so models are matched by the raw text from the caller. A null models string gives a
            // null model list.
            val modelList = modelNames?.map { CatalogueCarModel(it, it, null) }

            return brands.map { brand ->
                SelectedFilterBrand(brand, modelList)
            }
        }

        /**
         * Builds a fresh local filter with only the Used chip and the brands from the deeplink.
         * All other fields keep their constructor defaults.
         */
        fun fromDeeplink(deeplink: Deeplink.UsedCar, lookupValues: CatalogueCarLookupModel? = null): CatalogueCarFilter {
            return CatalogueCarFilter(
                id = UUID.randomUUID().toString(),
                selectFilter = listOf(Used),
                selectedBrand = if (!deeplink.carBrandType.isNullOrEmpty()) {
                    findBrandsByNamesAndModels(deeplink.carBrandType, deeplink.availableModels, lookupValues)
                } else {
                    emptyList()
                }
            )
        }

        /**
         * Same as the Used overload, except that the only chip is New.
         */
        fun fromDeeplink(deeplink: Deeplink.NewCar, lookupValues: CatalogueCarLookupModel? = null): CatalogueCarFilter {
            return CatalogueCarFilter(
                id = UUID.randomUUID().toString(),
                selectFilter = listOf(New),
                selectedBrand = if (!deeplink.carBrandType.isNullOrEmpty()) {
                    findBrandsByNamesAndModels(deeplink.carBrandType, deeplink.availableModels, lookupValues)
                } else {
                    emptyList()
                }
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CatalogueCarFilter> = object : Parcelable.Creator<CatalogueCarFilter> {
            override fun createFromParcel(source: Parcel): CatalogueCarFilter {
                // Nullable values come as a presence int followed by the value. For a nullable
                // Boolean, [0] reads as null and [1, 0] reads as false. Arguments are evaluated
                // left to right, so the two readInt calls in one expression consume, in order, the
                // flag and then the value.
                return CatalogueCarFilter(
                    source.readString()!!, // id
                    source.readString(), // searchFiltersSaveId
                    if (source.readInt() == 0) null else source.readInt() != 0, // isPushSubscribed
                    source.readInt() != 0, // isLocal
                    source.readString(), // sortBy
                    if (source.readInt() == 0) null else source.readInt() != 0, // sortByAscending
                    mutableListOf<CatalogSelectFilter>().apply {
                        // Chips were written with writeParcelable, which records the class of each
                        // item, so readParcelable can restore each chip as its own type. This
                        // class's ClassLoader is used to find those classes.
                        repeat(source.readInt()) {
                            add(source.readParcelable(CatalogueCarFilter::class.java.classLoader)!!)
                        }
                    },
                    mutableListOf<SelectedFilterBrand>().apply {
                        // Every list is stored as a size int followed by that many items written
                        // without type information. Each item is therefore read back with its
                        // element type's own creator.
                        repeat(source.readInt()) {
                            add(SelectedFilterBrand.CREATOR.createFromParcel(source))
                        }
                    },
                    mutableListOf<CatalogueCarTransmission>().apply {
                        repeat(source.readInt()) {
                            add(CatalogueCarTransmission.CREATOR.createFromParcel(source))
                        }
                    },
                    mutableListOf<CatalogueCarBody>().apply {
                        repeat(source.readInt()) {
                            add(CatalogueCarBody.CREATOR.createFromParcel(source))
                        }
                    },
                    mutableListOf<CatalogueCarDrive>().apply {
                        repeat(source.readInt()) {
                            add(CatalogueCarDrive.CREATOR.createFromParcel(source))
                        }
                    },
                    mutableListOf<CatalogueCarEngine>().apply {
                        repeat(source.readInt()) {
                            add(CatalogueCarEngine.CREATOR.createFromParcel(source))
                        }
                    },
                    mutableListOf<CatalogueCarCity>().apply {
                        repeat(source.readInt()) {
                            add(CatalogueCarCity.CREATOR.createFromParcel(source))
                        }
                    },
                    mutableListOf<CatalogueCarImporter>().apply {
                        repeat(source.readInt()) {
                            // parcelableCreator, from kotlinx.parcelize, gets the generated
                            // creator for the type. That type is read the same way as the types
                            // whose CREATOR is named directly.
                            add(parcelableCreator<CatalogueCarImporter>().createFromParcel(source))
                        }
                    },
                    mutableListOf<CatalogueCarDealer>().apply {
                        repeat(source.readInt()) {
                            add(CatalogueCarDealer.CREATOR.createFromParcel(source))
                        }
                    },
                    if (source.readInt() == 0) null else parcelableCreator<CatalogueCarIntRange>().createFromParcel(source), // years
                    if (source.readInt() == 0) null else parcelableCreator<CatalogueCarLongRange>().createFromParcel(source), // prices
                    if (source.readInt() == 0) null else parcelableCreator<CatalogueCarIntRange>().createFromParcel(source), // horsePower
                    if (source.readInt() == 0) null else parcelableCreator<CatalogueCarIntRange>().createFromParcel(source), // mileage
                    if (source.readInt() == 0) null else parcelableCreator<CatalogueCarIntRange>().createFromParcel(source), // ownersCount
                    if (source.readInt() == 0) null else CatalogueCarDoubleRange.CREATOR.createFromParcel(source), // engineSize
                    source.readString()!!, // userId
                    if (source.readInt() == 0) null else mutableListOf<BodyColor>().apply {
                        // colors uses two ints before its items: a presence flag, where 0 means a
                        // null list, then the size.
                        repeat(source.readInt()) {
                            add(BodyColor.CREATOR.createFromParcel(source))
                        }
                    }, // colors
                    if (source.readInt() == 0) null else source.readInt() // filtersCount
                )
            }

            // Standard Parcelable.Creator hook that returns an array of the requested size, filled
            // with nulls.
            override fun newArray(size: Int): Array<CatalogueCarFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Counts the active criteria. Chips are counted through calculateFilteredSize, each list item
     * adds one, and each set range bound adds one. selectedBrand and colors are not counted. For
     * example, 2 transmissions, years from 2015 with no upper bound, and both price bounds set
     * give calculateFilteredSize(selectFilter) + 2 + 1 + 2.
     */
    fun count(): Int {
        return calculateFilteredSize(selectFilter)
            .plus(transmissions.size)
            .plus(body.size)
            .plus(drive.size)
            .plus(engine.size)
            .plus(cities.size)
            .plus(importerProgram.size)
            .plus(dc.size)
            .run {
                // Each range bound is counted on its own, so a full range adds 2. A range object
                // that is null or has both bounds null adds 0.
                var total = this
                if (years?.from != null) total += 1
                if (years?.to != null) total += 1
                if (prices?.from != null) total += 1
                if (prices?.to != null) total += 1
                if (horsePower?.from != null) total += 1
                if (horsePower?.to != null) total += 1
                if (mileage?.from != null) total += 1
                if (mileage?.to != null) total += 1
                if (ownersCount?.from != null) total += 1
                if (ownersCount?.to != null) total += 1
                if (engineSize?.from != null) total += 1
                if (engineSize?.to != null) total += 1
                total
            }
    }

    /**
     * selectedBrand entries whose isEmpty is true are ignored, so the default placeholder brand
     * alone does not make the filter non-empty.
     */
    fun isNotEmpty(): Boolean {
        // A range object only counts when at least one of its bounds is set. Colors count only
        // when the list is non-null and has items.
        return selectFilter.isNotEmpty() ||
                selectedBrand.any { !it.isEmpty } ||
                transmissions.isNotEmpty() ||
                body.isNotEmpty() ||
                drive.isNotEmpty() ||
                engine.isNotEmpty() ||
                cities.isNotEmpty() ||
                importerProgram.isNotEmpty() ||
                dc.isNotEmpty() ||
                years?.from != null ||
                years?.to != null ||
                prices?.from != null ||
                prices?.to != null ||
                horsePower?.from != null ||
                horsePower?.to != null ||
                mileage?.from != null ||
                mileage?.to != null ||
                ownersCount?.from != null ||
                ownersCount?.to != null ||
                engineSize?.from != null ||
                engineSize?.to != null ||
                colors?.isNotEmpty() == true
    }

    /**
     * Compares only the search criteria. It ignores id, searchFiltersSaveId, isPushSubscribed,
     * isLocal, sortBy, sortByAscending, userId and filtersCount, so two copies that differ only in
     * key, sort or bookkeeping count as equal.
     */
    fun isEqualWithoutKey(other: CatalogueCarFilter?): Boolean {
        if (this === other) return true
        // javaClass must match exactly, so an instance of a subclass never compares equal here.
        if (other == null || javaClass != other.javaClass) return false

        // List comparisons depend on order: the same chips added in a different order are not
        // equal.
        if (selectFilter != other.selectFilter) return false
        if (selectedBrand != other.selectedBrand) return false
        if (transmissions != other.transmissions) return false
        if (body != other.body) return false
        if (drive != other.drive) return false
        if (engine != other.engine) return false
        if (cities != other.cities) return false
        if (importerProgram != other.importerProgram) return false
        if (dc != other.dc) return false
        if (years != other.years) return false
        if (prices != other.prices) return false
        if (horsePower != other.horsePower) return false
        if (mileage != other.mileage) return false
        if (ownersCount != other.ownersCount) return false
        if (engineSize != other.engineSize) return false
        if (colors != other.colors) return false

        return true
    }

    /**
     * Returns a copy that drops options which clash with the current chips. The receiver is not
     * changed. Only selectFilter, dc and mileage can differ in the result.
     */
    fun update(): CatalogueCarFilter {
        // The city ids come from the City-type chips in selectFilter, not from the cities list.
        val selectedCitiesIds = selectedCitiesId()
        // Keeps a dealer only if its cityId is among the selected city chips. If no city chip is
        // selected, every dealer is kept.
        val newDealers = dc.filter {
            selectedCitiesIds.isEmpty() || selectedCitiesIds.contains(it.cityId)
        }
        // Used without New removes the Online chip. New without Used removes the mileage and PTS
        // chips. If both or neither are present, the chips are kept unchanged.
        val newSelectFilter = when {
            (selectFilter.contains(Used) && !selectFilter.contains(New)) -> {
                selectFilter.toMutableList().apply {
                   // MutableList.remove drops only the first match, which is enough while chips
                   // are not duplicated.
                   remove(Online)
                }
            }
            (selectFilter.contains(New) && !selectFilter.contains(Used)) -> {
                selectFilter.toMutableList().apply {
                    remove(MinimumMileage)
                    remove(OriginalPTS)
                    remove(ElectronicPTS)
                }
            }
            else -> {
                selectFilter
            }
        }

        // Mileage is reset to an empty range whenever New is present, even together with Used.
        // Only a filter without New keeps its mileage.
        val newMileageRange = if (!selectFilter.contains(New)) {
            mileage
        } else {
            CatalogueCarIntRange()
        }

        return copy(
            selectFilter = newSelectFilter,
            dc = newDealers,
            mileage = newMileageRange
        )
    }

    /**
     * Collects the ids of all selected models across every brand, in brand order. Brands with a
     * null model list, null models and null ids are skipped.
     */
    fun selectedModelsId(): List<String> {
        return selectedBrand
            .mapNotNull { it.model?.mapNotNull { it?.id } }
            .flatten()
    }

    fun selectedSubmodelsId(): List<String> {
        return selectedSubmodels().map { it.id }
    }

    /**
     * Returns the preselected submodels of each selected model, but only when that selection is
     * partial. If a model has 5 submodels and 2 are preselected, those 2 are returned. If all 5,
     * or more, are preselected, none are returned for it. A model with no submodels list also
     * returns none.
     */
    fun selectedSubmodels(): List<CatalogueCarSubModel> {
        return selectedBrand
            .mapNotNull { brand ->
                val preselectedModels = brand.submodels?.filterNotNull()?.groupBy {
                    it.modelId
                }
                // A brand with a null model list yields null and is removed by the outer
                // mapNotNull.
                brand.model?.mapNotNull { model ->
                    val preselectedSubmodels = preselectedModels?.get(model?.id)
                    model?.let { model ->
                        model.submodels?.let { submodels ->
                            preselectedSubmodels?.takeIf {
                                // The group is kept only when it is strictly smaller than the
                                // model's full submodel list. Otherwise takeIf returns null and
                                // mapNotNull drops that model.
                                submodels.size > it.size
                            }
                        }
                    }
                }?.flatten()
            }
            .flatten()
    }

    /**
     * Returns the chips of type Benefits together with those of type Undefined, keeping their
     * order in selectFilter.
     */
    fun selectedSpecials(): List<CatalogSelectFilter> {
        return selectFilter.filter {
            Type.Benefits == it.type() ||
                    Type.Undefined == it.type()
        }
    }

    fun selectedCities(): List<CatalogSelectFilter> {
        return selectFilter.filter {
            Type.City == it.type()
        }
    }

    /**
     * Chips whose id() is null are skipped. update uses these ids to filter dealers.
     */
    fun selectedCitiesId(): List<Int> {
        return selectedCities().mapNotNull { it.id() }
    }

    fun selectedCarBrandTypes(): List<CatalogSelectFilter> {
        return selectFilter.filter {
            Type.CarBrand == it.type()
        }
    }

    fun selectedIsNewType(): List<CatalogSelectFilter> {
        return selectFilter.filter {
            Type.IsNew == it.type()
        }
    }

    /**
     * Same criteria under a new random id. This changes equals and hashCode but not
     * isEqualWithoutKey.
     */
    fun generateNewId(): CatalogueCarFilter {
        return copy(id = UUID.randomUUID().toString())
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Hand-written equality over all 24 constructor fields, id included, so identical criteria
     * with different ids are not equal. Any field added here must also go into hashCode so the two
     * stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogueCarFilter) return false

        if (id != other.id) return false
        if (searchFiltersSaveId != other.searchFiltersSaveId) return false
        if (isPushSubscribed != other.isPushSubscribed) return false
        if (isLocal != other.isLocal) return false
        if (sortBy != other.sortBy) return false
        if (sortByAscending != other.sortByAscending) return false
        if (selectFilter != other.selectFilter) return false
        if (selectedBrand != other.selectedBrand) return false
        if (transmissions != other.transmissions) return false
        if (body != other.body) return false
        if (drive != other.drive) return false
        if (engine != other.engine) return false
        if (cities != other.cities) return false
        if (importerProgram != other.importerProgram) return false
        if (dc != other.dc) return false
        if (years != other.years) return false
        if (prices != other.prices) return false
        if (horsePower != other.horsePower) return false
        if (mileage != other.mileage) return false
        if (ownersCount != other.ownersCount) return false
        if (engineSize != other.engineSize) return false
        if (userId != other.userId) return false
        if (colors != other.colors) return false
        if (filtersCount != other.filtersCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same 24 fields in the same order as equals with the usual 31 multiplier,
        // and uses 0 for null values.
        var result = id.hashCode()
        result = 31 * result + (searchFiltersSaveId?.hashCode() ?: 0)
        result = 31 * result + (isPushSubscribed?.hashCode() ?: 0)
        result = 31 * result + isLocal.hashCode()
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (sortByAscending?.hashCode() ?: 0)
        result = 31 * result + selectFilter.hashCode()
        result = 31 * result + selectedBrand.hashCode()
        result = 31 * result + transmissions.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + drive.hashCode()
        result = 31 * result + engine.hashCode()
        result = 31 * result + cities.hashCode()
        result = 31 * result + importerProgram.hashCode()
        result = 31 * result + dc.hashCode()
        result = 31 * result + (years?.hashCode() ?: 0)
        result = 31 * result + (prices?.hashCode() ?: 0)
        result = 31 * result + (horsePower?.hashCode() ?: 0)
        result = 31 * result + (mileage?.hashCode() ?: 0)
        result = 31 * result + (ownersCount?.hashCode() ?: 0)
        result = 31 * result + (engineSize?.hashCode() ?: 0)
        result = 31 * result + userId.hashCode()
        result = 31 * result + (colors?.hashCode() ?: 0)
        result = 31 * result + (filtersCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every constructor field in declaration order, in the same format as a generated
     * data-class toString.
     */
    override fun toString(): String {
        return "CatalogueCarFilter(id=$id, searchFiltersSaveId=$searchFiltersSaveId, isPushSubscribed=$isPushSubscribed, isLocal=$isLocal, sortBy=$sortBy, sortByAscending=$sortByAscending, selectFilter=$selectFilter, selectedBrand=$selectedBrand, transmissions=$transmissions, body=$body, drive=$drive, engine=$engine, cities=$cities, importerProgram=$importerProgram, dc=$dc, years=$years, prices=$prices, horsePower=$horsePower, mileage=$mileage, ownersCount=$ownersCount, engineSize=$engineSize, userId=$userId, colors=$colors, filtersCount=$filtersCount)"
    }

    /**
     * Defines the parcel layout that CREATOR reads back. Nullable values get a presence int first:
     * 0 for null, or 1 followed by the value. Lists get a size int followed by their items.
     * Changing this order without changing CREATOR corrupts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id and userId are non-null here, which the reader relies on with readString()!!.
        dest.writeString(id)
        dest.writeString(searchFiltersSaveId)
        // A nullable Boolean takes up one int when null and two when set, for example [1, 1] for
        // true.
        if (isPushSubscribed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPushSubscribed) 1 else 0)
        }
        dest.writeInt(if (isLocal) 1 else 0)
        dest.writeString(sortBy)
        if (sortByAscending == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sortByAscending) 1 else 0)
        }
        // Only chips are written with writeParcelable, which also records each item's class.
        // CREATOR needs that class to rebuild the right chip type.
        dest.writeInt(selectFilter.size)
        selectFilter.forEach {
            dest.writeParcelable(it, flags)
        }
        // Other list items are written in their own format with no type tag, so the reader must
        // know the element type for each position.
        dest.writeInt(selectedBrand.size)
        selectedBrand.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(transmissions.size)
        transmissions.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(body.size)
        body.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(drive.size)
        drive.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(engine.size)
        engine.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(cities.size)
        cities.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(importerProgram.size)
        importerProgram.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(dc.size)
        dc.forEach {
            it.writeToParcel(dest, flags)
        }
        // Range objects get a presence flag, so a null range survives the round trip. This is
        // different from a range whose bounds are both null.
        if (years == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            years.writeToParcel(dest, flags)
        }
        if (prices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            prices.writeToParcel(dest, flags)
        }
        if (horsePower == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            horsePower.writeToParcel(dest, flags)
        }
        if (mileage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mileage.writeToParcel(dest, flags)
        }
        if (ownersCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ownersCount.writeToParcel(dest, flags)
        }
        if (engineSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            engineSize.writeToParcel(dest, flags)
        }
        dest.writeString(userId)
        // colors distinguishes a null list, written as [0], from an empty list, written as [1, 0].
        if (colors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(colors.size)
            colors.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // filtersCount is written as a presence flag followed by the int, so null and 0 stay
        // distinct after reading back.
        if (filtersCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(filtersCount)
        }
    }
}
