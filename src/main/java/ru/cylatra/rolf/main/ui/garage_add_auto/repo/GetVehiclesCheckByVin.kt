/*
 * Looks up a vehicle by VIN and builds an AutotekaCharacteristics value from the result. The brand
 * list and the VIN check are requested at the same time. The VIN result then picks a car type,
 * which narrows the brand list, and the matched brand's id is used to fetch models for the model
 * lookup. Text fields missing from the response become empty strings.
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

class GetVehiclesCheckByVin @Inject constructor(
    private val api: MainApiV3,
    private val brandDataResponseConverter: BrandDataResponseConverter,
) : Repository2.NoConverter<AutotekaCharacteristics, GetVehiclesCheckByVin.Params>() {

    override suspend fun run(params: Params): Flow<Resource<AutotekaCharacteristics>> = execute {
        coroutineScope {

            // Both requests start before either is awaited, so they run concurrently inside
            // coroutineScope, and a failure in one cancels the other.
            val brandsDef = async { api.getBrands().data }
            val characteristicsDef = async { api.getVehiclesCheckByVin(params.vinNumber).data }

            // A null check result throws here, and coroutineScope then cancels the pending brands
            // request.
            val characteristics = characteristicsDef.await() ?: throw AutotekaCarNotFoundException()
            val brandsResponse = brandsDef.await()

            // The order matters: the type filters the brands, and the brand's id selects the model
            // list.
            val carType = characteristics.getCarType()    //Тип ТС
            val brand = characteristics.getBrand(brandsResponse, carType)    //Марка ТС
            val model = characteristics.getModel(brand)    //Модель ТС

            AutotekaCharacteristics(
                carType = carType,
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

    private fun AutoCharacteristic.getCarType(): CarType {
        // Only an exact name match counts, so a null or unknown vehicleTypeName falls back to the
        // first entry of CarType.list().
        return CarType.list().firstOrNull { it.name == vehicleTypeName } ?: CarType.list()[0]
    }

    private fun AutoCharacteristic.getBrand(brandsList: List<BrandDataResponse>?, type: CarType): BrandDataResponse? {
        val brand = brandName.orEmpty()
        // A null brand list becomes empty, so the brand resolves to null.
        val filtered = brandsList?.filter { it.typeCode == type.key }.orEmpty()
        // The match ignores case, so brandName "bmw" matches brandCode "BMW".
        return filtered.firstOrNull { it.brandCode.equals(brand, true) }
    }

    suspend fun AutoCharacteristic.getModel(brand: BrandDataResponse?): Model? {
        val model = modelName
        // A null modelName, or a model whose modelCode is null, never matches, so the result is
        // null.
        return api.getAllModels(brand?.id?.toLong()).data.orEmpty().firstOrNull { it.modelCode?.equals(model, true) == true }
    }

    class Params(
        val vinNumber: String,
    )
}
