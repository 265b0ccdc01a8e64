/*
 * Loads test-drive brands, keeps those of one car type and sorts them by name. The converter then
 * maps the result to BrandData.
 */
package ru.cylatra.rolf.test_drive.request.domain

import javax.inject.Inject
import ru.cylatra.rolf.common.mvvm.converter.listConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.BrandDataResponse
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseConverter
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

class TestDriveBrands @Inject constructor(
    private val api: MainApiV3,
    converter: BrandDataResponseConverter
) : Repository2<@JvmSuppressWildcards List<BrandDataResponse>?, @JvmSuppressWildcards List<BrandData>?, TestDriveBrands.Params>(
    converter.listConverter().nullable()
) {

    class Params(
        val carType: CarType
    )

    override suspend fun run(params: Params) = execute {
        api.getBrandsTestDrive().data
            ?.filter { it.typeCode == params.carType.key }
            ?.sortedBy { it.name } ?: emptyList()
    }
}
