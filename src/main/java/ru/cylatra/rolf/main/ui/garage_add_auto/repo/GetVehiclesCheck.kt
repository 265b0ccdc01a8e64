/*
 * Looks up a vehicle by its registration number and turns the check result into an
 * AutotekaCharacteristics value. The brand list and the vehicle check are requested at the same
 * time, and a missing check result aborts the lookup with AutotekaCarNotFoundException. The car
 * type is resolved first because brand matching is narrowed to that type. The chosen brand then
 * selects which model list is fetched. Missing text fields are replaced by empty strings.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.repo

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.AutoCharacteristic
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.api.responses.data.BrandDataResponse
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.domain.repositories.AutotekaCarNotFoundException
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseConverter
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

class GetVehiclesCheck @Inject constructor(
    private val api: MainApiV3,
    private val brandDataResponseConverter: BrandDataResponseConverter,
) : Repository2.NoConverter<AutotekaCharacteristics, GetVehiclesCheck.Params>() {

    class Params(
        val regNumber: String,
    )

    override suspend fun run(params: Params): Flow<Resource<AutotekaCharacteristics>> = execute {
        coroutineScope {
            // Both requests start at once inside coroutineScope, so a failure in either one
            // cancels the other and is rethrown from run.
            val brandsDef = async { api.getBrands().data }
            val characteristicsDef = async { api.getVehiclesCheckByNumber(params.regNumber).data }

            // Throwing here also cancels the brands request if it is still running.
            val characteristics = characteristicsDef.await() ?: throw AutotekaCarNotFoundException()
            val brands = brandsDef.await()
            val carType = getCarType(characteristics)
            val brand = getBrand(characteristics, brands, carType)
            // This third request depends on the matched brand, so it runs only after both parallel
            // requests have finished.
            val model = getModel(characteristics, brand)

            AutotekaCharacteristics(
                carType = carType,
                brand = brandDataResponseConverter.nullable().convert(brand),
                model = model,
                bodyTypeId = characteristics.bodyTypeId ?: "",
                bodyTypeName = characteristics.bodyTypeName ?: "",
                engineTypeId = characteristics.engineTypeId ?: "",
                engineTypeName = characteristics.engineTypeName ?: "",
                transmissionTypeId = characteristics.transmissionTypeId ?: "",
                transmissionTypeName = characteristics.transmissionTypeName ?: "",
                vin = characteristics.vin ?: "",
                year = characteristics.year,
                mileage = characteristics.mileage,
            )
        }
    }

    // Falls back to the first known car type when the vehicle type is not recognised
    private fun getCarType(characteristics: AutoCharacteristic): CarType {
        // The name match is exact and case-sensitive, unlike the brand and model matching below.
        return CarType.list().find { it.name == characteristics.vehicleTypeName } ?: CarType.list()[0]
    }

    private fun getBrand(
        characteristics: AutoCharacteristic,
        brandsDef: List<BrandDataResponse>?,
        carType: CarType,
    ): BrandDataResponse? {
        val autoTekaBrandName = characteristics.brandName.orEmpty()
        // A null brand list yields null. Filtering by the type key first means a brand with the
        // same code under another car type is never chosen.
        return brandsDef.orEmpty()
            .filter { it.typeCode == carType.key }
            .firstOrNull { it.brandCode.equals(autoTekaBrandName, ignoreCase = true) }
    }

    private suspend fun getModel(characteristics: AutoCharacteristic, brand: BrandDataResponse?): Model? {
        val autoTekaModelName = characteristics.modelName
        // When no brand matched, null is passed as the id. Models with a null modelCode are
        // skipped, and the first case-insensitive match wins.
        return api.getAllModels(brand?.id?.toLong()).data.orEmpty()
            .firstOrNull { it.modelCode?.equals(autoTekaModelName, ignoreCase = true) == true }
    }
}
