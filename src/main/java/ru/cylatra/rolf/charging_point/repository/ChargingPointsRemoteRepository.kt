/*
 * Fetches the charging points from the remote API, converts each response item into a
 * ChargingPoint, and returns the result as a Flow of Resource that begins with a Loading value.
 */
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

    /**
     * The params value is never read; the request takes no arguments.
     */
    override suspend fun run(params: Unit?): Flow<Resource<List<ChargingPoint>>> {
        return execute(
            function = {
                // The request is made inside execute, so a failure becomes an Error resource.
                val response: BaseResponse<List<ChargingPointResponse>> = chargingPointApi.getChargingPoints()
                response.data?.map {
                    fromResponseChargingPointConverter.convert(it)
                } ?: emptyList()
            }
        ).onStart {
            // onStart emits Loading before anything execute produces, so the UI can show progress
            // first.
            emit(Resource.Loading())
        }
    }
}
