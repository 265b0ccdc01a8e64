/*
 * Fetches the season-promo brands from MainApiV3, converts each item with
 * BrandDataResponseToBrandConverter and hands the list to Brand.mapNotPopular. The whole block
 * runs inside execute, whose result is returned as the Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseToBrandConverter

class SeasonPromoBrands @Inject constructor(
    private val api: MainApiV3,
    private val brandDataResponseToBrandConverter: BrandDataResponseToBrandConverter
) : Repository2.NoConverter<List<Brand>?, Any?>() {

    override suspend fun run(params: Any?): Flow<Resource<List<Brand>?>>  = execute {
        // If the response data is null, the safe call passes null to mapNotPopular rather than an
        // empty list.
        Brand.mapNotPopular(
            api.brandsSeasonPromo().data?.map { brandDataResponse ->
                brandDataResponseToBrandConverter.convert(brandDataResponse)
            }
        )
    }
}
