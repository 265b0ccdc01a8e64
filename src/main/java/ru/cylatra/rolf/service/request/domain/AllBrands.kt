/*
 * Loads the brand list from the API and can narrow it to one car type. The base class then turns
 * each BrandDataResponse into BrandData with the list converter built from the injected converter.
 */
package ru.cylatra.rolf.service.request.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.common.mvvm.converter.listConverter
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.BrandDataResponse
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseConverter
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

class AllBrands @Inject constructor(
    private val api: MainApiV3,
    converter: BrandDataResponseConverter
) : Repository2<List<BrandDataResponse>, List<BrandData>, AllBrands.Params>(converter.listConverter()) {

    class Params(
        val carType: CarType?
    )

    override suspend fun run(params: Params): Flow<Resource<List<BrandDataResponse>>> = execute {
        val brandsResponse = api.getBrands()
        val carType = params.carType

        /**
         * A null carType keeps every brand; otherwise only brands whose typeCode equals
         * carType.key remain. Missing data gives an empty list rather than an error, so data =
         * null returns listOf().
         */
        brandsResponse.data?.filter { carType == null || it.typeCode == carType.key } ?: listOf()
    }
}
