/*
 * Declares a shared store for the from-service part of the tow flow. Each value is read through a
 * read-only StateFlow and written through its own setter, so one screen writes and others observe
 * the latest value. The two delivery flags arrive wrapped in Event, and clearFromServiceMediator
 * resets part of the stored state.
 */
package ru.cylatra.rolf.tow_truck.mediator

import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.tow_truck.application.model.ShortEntryDto
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.DeliveryTypeModel

interface FromServiceMediator {
    val isDeliveryAvailable: StateFlow<Event<Boolean?>>
    val isDeliveryChanged: StateFlow<Event<Boolean?>>
    val shortEntryDto: StateFlow<ShortEntryDto?>
    val serviceTime: StateFlow<String?>
    val selectedDeliveryTypes: StateFlow<List<DeliveryTypeModel>>
    val serviceDate: StateFlow<String>
    fun setIsDeliveryAvailable(isDeliveryAvailable: Boolean)
    fun setIsDeliveryChanged(isDeliveryChanged: Boolean)
    fun setServiceDate(serviceDate: String)
    fun setServiceTime(serviceTime: String)
    fun setSelectedDeliveryTypes(deliveryTypes: List<DeliveryTypeModel>)
    fun setShortEntryDto(userEntry: UserEntry?)
    /**
     * A read-only request template with no addresses, city or model, available without calling any
     * setter.
     */
    val emptyRequest: CartaxiOrderRequest
    fun clearFromServiceMediator()
}
