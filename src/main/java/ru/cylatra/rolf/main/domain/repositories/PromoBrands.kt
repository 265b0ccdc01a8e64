/*
 * Loads promo brands from MainApiV3 and converts each response item to a Brand. It passes the list
 * to Brand.mapNotPopular, or null when the response has no data. Params are unused.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseToBrandConverter

class PromoBrands @Inject constructor(
    private val api: MainApiV3,
    private val brandDataResponseToBrandConverter: BrandDataResponseToBrandConverter
) : Repository2.NoConverter<List<Brand>?, Any?>() {

    override suspend fun run(params: Any?) = execute {
        Brand.mapNotPopular(api.brandsPromo().data?.map { brandDataResponseToBrandConverter.convert(it) })
    }
}
