/*
 * Looks up a car's characteristics by registration number and builds an AutotekaCharacteristics
 * result inside the Repository2 execute helper. The brand list and the report lookup run at the
 * same time. The report side gets a request id and then polls for the characteristics. The car
 * type is picked first because brands are filtered by it, and the model is then fetched for the
 * chosen brand. Missing text fields become empty strings, while a missing brand or model stays
 * null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.ReportNumber
import ru.cylatra.rolf.main.api.responses.AutoCharacteristic
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.api.responses.data.BrandDataResponse
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseConverter
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

class GetAutotekaCharacteristics @Inject constructor(
    private val api: MainApiV3,
    private val brandDataResponseConverter: BrandDataResponseConverter
) : Repository2.NoConverter<AutotekaCharacteristics, GetAutotekaCharacteristics.Params>() {

    companion object {
        /**
         * Pause in milliseconds after each empty poll, so three empty polls add 15 seconds of
         * waiting.
         */
        private const val TIMEOUT = 5000L
    }

    override suspend fun run(params: Params): Flow<Resource<AutotekaCharacteristics>> = execute {
        coroutineScope {
            // Started before the report request so the brand list loads while polling runs; it is
            // only awaited inside getBrand.
            val brandsDef = async {
                api.getBrands().data
            }
            val characteristicsDef = async {
                // Without a request id there is nothing to poll, so the result is null and leads
                // to the not-found exception below.
                val requestId = api
                    .reportRegNumber(ReportNumber(params.regNumber))
                    .data
                    ?.requestId
                    ?: return@async null

                // The report may not be ready yet, so poll a few times with a pause in between
                for (attempt in 0..2) {
                    // Three attempts (0, 1, 2); a pause follows every empty answer, including the
                    // last one.
                    val characteristics = api.getAutoCharacteristic(requestId).data
                    if (characteristics != null) {
                        return@async characteristics
                    } else {
                        delay(TIMEOUT)
                    }
                }

                return@async null
            }

            // Throwing here fails the coroutineScope, which also cancels the brand request if it
            // is still running.
            val characteristics = characteristicsDef.await()
                ?: throw AutotekaCarNotFoundException()

            val type = getCarType(characteristics)
            val brand = getBrand(characteristics, brandsDef, type)
            val model = getModel(characteristics, brand)

            AutotekaCharacteristics(
                carType = type,
                brand = brandDataResponseConverter.nullable().convert(brand),
                model = model,
                bodyTypeId = characteristics.bodyTypeId.orEmpty(),
                bodyTypeName = characteristics.bodyTypeName.orEmpty(),
                engineTypeId = characteristics.engineTypeId.orEmpty(),
                engineTypeName = characteristics.engineTypeName.orEmpty(),
                transmissionTypeId = characteristics.transmissionTypeId.orEmpty(),
                transmissionTypeName = characteristics.transmissionTypeName.orEmpty(),
                vin = characteristics.vin.orEmpty(),
                year = characteristics.year,
                mileage = characteristics.mileage
            )
        }
    }

    private fun getCarType(characteristics: AutoCharacteristic): CarType {
        // Matches the exact name; an unknown or null vehicle type falls back to the first entry of
        // CarType.list().
        return CarType.list().find {
            it.name == characteristics.vehicleTypeName
        } ?: CarType.list()[0]
    }

    private suspend fun getBrand(characteristics: AutoCharacteristic, brandsDef: Deferred<List<BrandDataResponse>?>, carType: CarType): BrandDataResponse? {
        val brandName = characteristics.brandName.orEmpty()
        // Returns null when the brand list is null or no brand of this type has a case-insensitive
        // name match.
        return brandsDef.await()?.filter {
            it.typeCode == carType.key
        }.orEmpty().firstOrNull { brand ->
            brand.name?.equals(brandName, ignoreCase = true) == true
        }
    }

    private suspend fun getModel(characteristics: AutoCharacteristic, brand: BrandDataResponse?): Model? {
        val modelName = characteristics.modelName
        // With no brand, a null id is sent; a null modelName never matches, so the model is then
        // null.
        val models = api.getAllModels(brand?.id?.toLong()).data
        return models?.firstOrNull { model ->
            model.name?.equals(modelName, ignoreCase = true) == true
        }
    }

    data class Params(
        val regNumber: String
    )

}
