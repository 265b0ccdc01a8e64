/*
 * Maps one ConnectorResponse to a Connector, copying every field unchanged except the connector
 * type string, which is parsed into ChargingConnectorType.
 */
package ru.cylatra.rolf.charging_point.model.converter

import javax.inject.Inject

import ru.cylatra.rolf.charging_point.api.model.ConnectorResponse
import ru.cylatra.rolf.charging_point.model.ChargingConnectorType
import ru.cylatra.rolf.charging_point.model.Connector
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class FromResponseConnectorConverter @Inject constructor(

): BaseDataConverter<ConnectorResponse, Connector> {

    override fun convert(response: ConnectorResponse): Connector {
        // When fromString returns null, the type falls back to CHAdeMO instead of failing, so an
        // unrecognised string still yields a connector shown as CHAdeMO.
        return Connector(
            id = response.id,
            active = response.active,
            connectorType = ChargingConnectorType.fromString(response.connectorType) ?: ChargingConnectorType.CHAdeMO,
            description = response.description,
            evseId = response.evseId,
            name = response.name,
            power = response.power,
            rate = response.rate,
            state = response.state,
        )
    }
}
