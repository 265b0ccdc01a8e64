/*
 * Maps each tariff response to a TowTruckTariff model, keeping the list's order and size. The id,
 * price, tariffName and type fields are passed across unchanged.
 */
package ru.cylatra.rolf.tow_truck.tariff.model.converter

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.tow_truck.tariff.api.model.TowTruckTariffResponse
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff

class TowTruckTariffConverter @Inject constructor() : BaseDataConverter<List<TowTruckTariffResponse>, List<TowTruckTariff>> {

    override fun convert(response: List<TowTruckTariffResponse>): List<TowTruckTariff> {
        // An empty response gives an empty list. The last constructor argument is always false,
        // whatever the response holds.
        return response.map {
            TowTruckTariff(
                it.id,
                it.price,
                it.tariffName,
                it.type,
                false
            )
        }
    }

}
