/*
 * Builds the app's ChargingPoint model from a ChargingPointResponse. Plain fields are copied as
 * they are, while connectors and opening times go through the injected converters, each called
 * once per point or per connector.
 */
package ru.cylatra.rolf.charging_point.model.converter

import javax.inject.Inject

import ru.cylatra.rolf.charging_point.api.model.ChargingPointResponse
import ru.cylatra.rolf.charging_point.model.ChargingConnectorType
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class FromResponseChargingPointConverter @Inject constructor(
    private val fromResponseConnectorConverter: FromResponseConnectorConverter,
    private val fromResponseOpeningTimesConverter: FromResponseOpeningTimesConverter
): BaseDataConverter<ChargingPointResponse, ChargingPoint> {
    override fun convert(response: ChargingPointResponse): ChargingPoint {
        // Connector type strings for which ChargingConnectorType.fromString returns null are
        // dropped by mapNotNull, so uniqueConnectorTypes can be shorter than the response list.
        // For example, two recognised strings and one unrecognised string give a list of two. An
        // empty connectors list maps to an empty list.
        return ChargingPoint(
            id = response.id,
            active = response.active,
            address = response.address,
            city = response.city,
            connectors = response.connectors.map { fromResponseConnectorConverter.convert(it) },
            contacts = response.contacts,
            description = response.description,
            latitude = response.latitude,
            longitude = response.longitude,
            name = response.name,
            openingTimes = fromResponseOpeningTimesConverter.convert(response.openingTimes),
            uniqueConnectorTypes = response.uniqueConnectorTypes.mapNotNull { ChargingConnectorType.fromString(it) }
        )
    }
}
