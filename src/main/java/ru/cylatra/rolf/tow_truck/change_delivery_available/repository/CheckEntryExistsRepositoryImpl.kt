/*
 * Asks the API whether an entry exists for an integer id. The base repository takes the converter,
 * and run supplies the raw nullable response through execute as a flow of resources.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.ChangeDeliveryAvailableApi
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.CheckExistResponse
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.CheckExist
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.converter.CheckExistConverter

class CheckEntryExistsRepositoryImpl @Inject constructor(
    private val api: ChangeDeliveryAvailableApi,
    converter: CheckExistConverter,
) : Repository2<CheckExistResponse?, CheckExist?, Int>(converter) {
    override suspend fun run(params: Int): Flow<Resource<CheckExistResponse?>> {
        // Only the data payload is returned, so a null data value passes through execute
        // unchanged.
        return execute {
            api.checkEntryExists(params).data
        }
    }
}
