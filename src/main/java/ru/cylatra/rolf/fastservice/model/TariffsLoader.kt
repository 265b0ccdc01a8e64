/*
 * Fetches tariffs for the route coordinates and model in the given data, then passes them to the
 * tow-truck mediator.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.tow_truck.tariff.model.TariffsData

class TariffsLoader(
    private val model: NewServiceRequestViewModel,
    private val data: TariffsData
) {
    suspend fun invoke() {
        val tariffs = model.applicationInteractor.getTariffs(
            data.fromLat,
            data.fromLng,
            data.toLat,
            data.toLng,
            data.modelId
        )
        // The selection is cleared before the new list is set.
        model.towTruckMediator.setSelectedTariff(null)
        model.towTruckMediator.setTariffsData(tariffs)
    }
}
