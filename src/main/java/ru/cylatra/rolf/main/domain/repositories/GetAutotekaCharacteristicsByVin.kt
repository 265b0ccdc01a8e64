/*
 * Looks up vehicle characteristics for a VIN by requesting a report and polling for its
 * characteristics, while the brand list loads in parallel. It then matches the car type, brand and
 * model against that catalogue data and builds an AutotekaCharacteristics. The work runs inside
 * execute, and its result is returned as a Flow of Resource.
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
import ru.cylatra.rolf.main.api.requests.ReportVin
import ru.cylatra.rolf.main.api.responses.AutoCharacteristic
import ru.cylatra.rolf.main.api.responses.data.AutotekaCharacteristics
import ru.cylatra.rolf.main.api.responses.data.BrandDataResponse
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseConverter
import ru.cylatra.rolf.service.request.ui.cars.add.CarType

class GetAutotekaCharacteristicsByVin @Inject constructor(
    private val api: MainApiV3,
    private val brandDataResponseConverter: BrandDataResponseConverter,
) : Repository2.NoConverter<AutotekaCharacteristics, GetAutotekaCharacteristicsByVin.Params>() {
    override suspend fun run(params: Params): Flow<Resource<AutotekaCharacteristics>> = execute {
        coroutineScope {
            // Brands load concurrently with the report polling and are awaited only inside
            // getBrand.
            val brandsDef = async {
                api.getBrands().data
            }
            val characteristicsDef = async {
                val report = api.reportByVin(ReportVin(params.vinNumber)).data ?: return@async null
                val reportRequestId = report.requestId ?: return@async null
                // The report may not be ready yet, so poll it a few times with a pause in between
                var repeatCount = 0
                // Each failed attempt is followed by a pause, including the third, so a result
                // that never arrives costs three pauses (15 seconds) before null.
                while (repeatCount < 3) {
                    api.getAutoCharacteristic(reportRequestId).data?.let {
                        return@async it
                    }
                    delay(TIMEOUT)
                    repeatCount++
                }
                return@async null
            }
            // A missing report, request id or characteristics all end here as
            // AutotekaVinNotFoundException; the failure leaves coroutineScope, which cancels the
            // brands request.
            val characteristics = characteristicsDef.await() ?: throw AutotekaVinNotFoundException()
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
        // The name comparison is case-sensitive; when nothing matches, the first entry of
        // CarType.list() is used.
        return CarType.list().firstOrNull { it.name == characteristics.vehicleTypeName }
            ?: CarType.list()[0]
    }

    private suspend fun getBrand(
        characteristics: AutoCharacteristic,
        brandsDef: Deferred<List<BrandDataResponse>?>,
        carType: CarType
    ): BrandDataResponse? {
        val brandName = characteristics.brandName.orEmpty()
        // A null brand list counts as empty. Only brands whose typeCode equals the car type key
        // are considered, and names are compared ignoring case, so "bmw" matches "BMW".
        return brandsDef.await().orEmpty()
            .filter { it.typeCode == carType.key }
            .firstOrNull { it.name.equals(brandName, ignoreCase = true) }
    }

    private suspend fun getModel(
        characteristics: AutoCharacteristic,
        brand: BrandDataResponse?
    ): Model? {
        val modelName = characteristics.modelName
        // Without a brand, a null id is passed to getAllModels. A null modelName matches no model
        // with a name, so the model comes back null.
        return api.getAllModels(brand?.id?.toLong()).data.orEmpty().firstOrNull {
            it.name?.equals(modelName, ignoreCase = true) == true
        }
    }

    data class Params(
        val vinNumber: String
    )

    companion object {
        /**
         * Pause in milliseconds between polling attempts.
         */
        private const val TIMEOUT = 5000L
    }
}
