/*
 * Maps an API response to the delivery-availability model by copying its one flag across.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.model.converter

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.response.ChangeDeliveryAvailableResponse
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.ChangeDeliveryAvailable

class ChangeDeliveryAvailableConverter @Inject constructor() :
    BaseDataConverter<ChangeDeliveryAvailableResponse, ChangeDeliveryAvailable> {

    /**
     * Takes and returns non-null values and builds a new model on each call, so it never yields
     * null.
     */
    override fun convert(response: ChangeDeliveryAvailableResponse): ChangeDeliveryAvailable {
        return ChangeDeliveryAvailable(response.isDeliveryAvailable)
    }
}
