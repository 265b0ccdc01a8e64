/*
 * Fetches body types from the API and converts the response data; a null data field yields an
 * empty list, so callers see no difference between missing and empty data.
 */
package ru.cylatra.rolf.tow_truck.body_type.repository

import javax.inject.Inject

import ru.cylatra.rolf.tow_truck.body_type.api.BodyTypeApi
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType
import ru.cylatra.rolf.tow_truck.body_type.model.converter.TowTruckBodyTypeConverter

class BodyTypeRemoteRepositoryImpl @Inject constructor(
    private val api: BodyTypeApi,
    private val converter: TowTruckBodyTypeConverter
) : BodyTypeRemoteRepository {
    override suspend fun getTowTruckBodyTypes(): List<BodyType> =
        api.getBodyTypes().data?.let { converter.convert(it) } ?: emptyList()
}
