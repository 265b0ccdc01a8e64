/*
 * Maps one geocoding response onto the app's place model, copying name, description and
 * coordinates unchanged.
 */
package ru.cylatra.rolf.tow_truck.map.model.converter

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.tow_truck.map.api.model.GeoByAddressResponse
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress

class CurrentGeoConverter @Inject constructor() :
    BaseDataConverter<GeoByAddressResponse, GeoByAddress> {

    override fun convert(response: GeoByAddressResponse): GeoByAddress {
        // Every converted place starts with isSelected false, whatever the response holds, so any
        // selection has to be applied after conversion.
        return GeoByAddress(
            description = response.description,
            name = response.name,
            latitude = response.latitude,
            longitude = response.longitude,
            isSelected = false
        )
    }
}
