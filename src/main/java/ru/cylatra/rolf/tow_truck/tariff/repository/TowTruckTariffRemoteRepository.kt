/*
 * Declares a suspending lookup of tow truck tariffs for a route between two coordinate pairs and
 * an optional modelId.
 */
package ru.cylatra.rolf.tow_truck.tariff.repository

import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff

interface TowTruckTariffRemoteRepository {

    suspend fun getTariffs(
        fromLat: Double,
        fromLng: Double,
        toLat: Double,
        toLng: Double,
        modelId: String?
    ): List<TowTruckTariff>

}
