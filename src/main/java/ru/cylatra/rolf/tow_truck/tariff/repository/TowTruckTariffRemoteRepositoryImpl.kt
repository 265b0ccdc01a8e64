/*
 * Fetches tariffs from TowTruckTariffApi for the given endpoints and optional modelId. It then
 * passes the response's data list through TowTruckTariffConverter to build the models.
 */
package ru.cylatra.rolf.tow_truck.tariff.repository

import javax.inject.Inject

import ru.cylatra.rolf.tow_truck.tariff.api.TowTruckTariffApi
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff
import ru.cylatra.rolf.tow_truck.tariff.model.converter.TowTruckTariffConverter

class TowTruckTariffRemoteRepositoryImpl @Inject constructor(
    private val api: TowTruckTariffApi,
    private val converter: TowTruckTariffConverter
) : TowTruckTariffRemoteRepository {

    override suspend fun getTariffs(
        fromLat: Double,
        fromLng: Double,
        toLat: Double,
        toLng: Double,
        modelId: String?
    ): List<TowTruckTariff> {
        // A null data field becomes an empty list, so the result is then empty. API exceptions are
        // not caught here and reach the caller.
        val tariffs = api.getTariffs(
            fromLat = fromLat,
            fromLng = fromLng,
            toLat = toLat,
            toLng = toLng,
            modelId = modelId
        ).data.orEmpty()

        return converter.convert(tariffs)
    }

}
