package ru.cylatra.rolf.charging_point.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

import ru.cylatra.rolf.charging_point.api.ChargingPointApi
import ru.cylatra.rolf.charging_point.api.model.ChargingPointResponse
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.charging_point.model.converter.FromResponseChargingPointConverter
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource

class ChargingPointsRemoteRepository @Inject constructor(
    private val chargingPointApi: ChargingPointApi,
    private val fromResponseChargingPointConverter: FromResponseChargingPointConverter
) : Repository2.NoConverter<List<ChargingPoint>, Unit?>() {

    override suspend fun run(params: Unit?): Flow<Resource<List<ChargingPoint>>> {
        // The request is made as soon as run is called, before the flow is built. An exception
        // here is thrown from run rather than delivered through the flow.
        val response: BaseResponse<List<ChargingPointResponse>> = chargingPointApi.getChargingPoints()

        return execute(
            function = {
                response.data?.map {
                    fromResponseChargingPointConverter.convert(it)
                } ?: emptyList()
            }
        ).onStart {
            // Collectors always see Loading first.
            emit(Resource.Loading())
        }
    }
}
