/*
 * Holds the criteria for a catalogue car query in one data class whose fields are all nullable and
 * default to null, so a caller sets only what it needs; the companion object offers a factory that
 * takes a CatalogueCarFilter.
 */
package ru.cylatra.rolf.main.api.requests

import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter

/**
 * Multi-value criteria are lists of Int ids, except submodels, which holds strings; ranges are
 * split into separate From and To fields, so yearFrom = 2015 can be set while yearTo stays null.
 */
data class CatalogueCarRequest(
    val cities: List<Int>? = null,
    val dc: List<Int>? = null,
    val brands: List<Int>? = null,
    val models: List<Int>? = null,
    val generations: List<Int>? = null,
    val submodels: List<String>? = null,
    val transmissions: List<Int>? = null,
    val yearFrom: Int? = null,
    val yearTo: Int? = null,
    val priceFrom: Int? = null,
    val priceTo: Int? = null,
    val bodyTypes: List<Int>? = null,
    val wheelDrives: List<Int>? = null,
    val engines: List<Int>? = null,
    val engineVolumeFrom: Double? = null,
    val engineVolumeTo: Double? = null,
    val enginePowerFrom: Int? = null,
    val enginePowerTo: Int? = null,
    val miliageFrom: Int? = null,
    val miliageTo: Int? = null,
    val ownersCountFrom: Int? = null,
    val ownersCountTo: Int? = null,
    val importerPrograms: List<Int>? = null,
    val hasSpecialOffer: Boolean? = null,
    val skip: Int? = null,
    val orderDirection: Int? = null,
    val isMoto: Boolean? = null,
    val carBrandType: String? = null,
    val isPrepayEnabled: Boolean? = null
) {
    /**
     * Every constructor parameter has a default, so the factory can build an instance with an
     * empty argument list, and the generated copy can then set individual fields.
     */
    companion object {
        // Currently ignores filter and submodels and returns a request with every field unset.
        @Deprecated("implement this with List<String>")
        fun from(
            filter: CatalogueCarFilter,
            submodels: List<String>? = null
        ): CatalogueCarRequest = CatalogueCarRequest(
        )
    }
}
