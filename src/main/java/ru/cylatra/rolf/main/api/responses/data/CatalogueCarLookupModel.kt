/*
 * Builds the car catalogue filter lookup response from raw lookup values and a separate dealer
 * list. The companion factory copies most fields straight across, converts brand type entries
 * through CarBrandType.from, and joins dealers to the values' dc entries by location id. A null
 * values argument gives a null model.
 */
package ru.cylatra.rolf.main.api.responses.data

import ru.cylatra.rolf.catalogue.CarBrandType

/**
 * All list fields are nullable and pass through unchanged. The ownersCountMin default of 1 applies
 * only to direct construction, because from always passes the source value.
 */
data class CatalogueCarLookupModel(
    val cities: List<CatalogueCarCity>?,
    val brands: List<CatalogueCarBrand>?,
    val carBrandTypes: List<CarBrandType>?,
    val models: List<CatalogueCarModel>?,
    val submodels: List<CatalogueCarSubModel>?,
    val generations: List<CatalogueCarGeneration>?,
    val transmissions: List<CatalogueCarTransmission>?,
    val yearMin: Int,
    val yearMax: Int,
    val priceMin: Long,
    val priceMax: Long,
    val bodyTypes: List<CatalogueCarBody>?,
    val weelDrive: List<CatalogueCarDrive>?,
    val engines: List<CatalogueCarEngine>?,
    val engineVolumeMin: Double,
    val engineVolumeMax: Double,
    val horsePowerMin: Int,
    val horsePowerMax: Int,
    val mileageMin: Int,
    val mileageMax: Int,
    val ownersCountMin: Int = 1,
    val ownersCountMax: Int,
    val importerPrograms: List<CatalogueCarImporter>?,
    val dc: List<Dealer>?,
    val colors: List<BodyColor>?
) {
    companion object {
        /**
         * When dealers is null, dc is null. When values.dc is null, every dealer is dropped and dc
         * becomes an empty list rather than null.
         */
        fun from(values: CatalogueCarLookupValues?, dealers: List<Dealer>?): CatalogueCarLookupModel? {
            return values?.let {
                CatalogueCarLookupModel(
                    cities = values.cities,
                    brands = values.brands,
                    carBrandTypes = values.carBrandTypes?.map {
                        // Each entry maps to exactly one CarBrandType, so the list keeps its
                        // length and order. A null entry passes a null id.
                        CarBrandType.from(it?.id)
                    },
                    models = values.models,
                    submodels = values.submodels,
                    generations = values.generations,
                    transmissions = values.transmissions,
                    yearMin = values.yearMin,
                    yearMax = values.yearMax,
                    priceMin = values.priceMin,
                    priceMax = values.priceMax,
                    bodyTypes = values.bodyTypes,
                    weelDrive = values.weelDrive,
                    engines = values.engines,
                    engineVolumeMin = values.engineVolumeMin,
                    engineVolumeMax = values.engineVolumeMax,
                    horsePowerMin = values.horsePowerMin,
                    horsePowerMax = values.horsePowerMax,
                    mileageMin = values.mileageMin,
                    mileageMax = values.mileageMax,
                    ownersCountMin = values.ownersCountMin,
                    ownersCountMax = values.ownersCountMax,
                    importerPrograms = values.importerPrograms,
                    // Keep only dealers that have a matching catalogue dealer, taking its ids
                    dc = dealers?.mapNotNull { dealer ->
                        values.dc?.find { it.locationDcId == dealer.internalDcId }?.let {
                            // For example, a dealer with internalDcId 5 and a dc entry with
                            // locationDcId 5 and dcId 12 give internalDcId 12 and locationDcId 5.
                            // If several entries match, find takes the first.
                            dealer.copy(
                                internalDcId = it.dcId,
                                locationDcId = it.locationDcId
                            )
                        }
                    },
                    colors = values.colors
                )
            }
        }
    }
}
