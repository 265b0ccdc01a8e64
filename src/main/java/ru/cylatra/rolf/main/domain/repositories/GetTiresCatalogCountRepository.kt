/*
 * Asks MainApiV3 how many tires match a TiresFilter and emits that count as a Resource through
 * execute. Each filter field goes to the API as a separate argument.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3

class GetTiresCatalogCountRepository @Inject constructor(private val api: MainApiV3): Repository2.NoConverter<Int?, GetTiresCatalogCountRepository.Params>() {

    class Params(
        val filter: TiresFilter
    )


    override suspend fun run(params: Params): Flow<Resource<Int?>> = execute {
        val filter = params.filter
        /**
         * The arguments are positional, so their order must match getTiresCatalogCount's
         * parameters. The second argument is always null, and a missing category sends position 0.
         */
        api.getTiresCatalogCount(
            filter.cities,
            null,
            filter.manufacturer,
            filter.priceFrom,
            filter.priceTo,
            filter.diameters,
            filter.tireTypes,
            filter.rimTypes,
            filter.tireWidth,
            filter.tireHeight,
            filter.rimWidths,
            filter.rimBolts,
            filter.rimBoltsDiameter,
            filter.rimOffsets,
            filter.lowWear,
            filter.dealers,
            filter.category?.position ?: 0
        ).data
    }

}
