/*
 * Holds the from-service tow state in private MutableStateFlows and hands out read-only views of
 * them, so only the setters here can change a value. Being a @Singleton with an injectable
 * constructor, one instance is shared by every class the DI graph injects it into, which lets a
 * screen read what an earlier screen set. Setters replace a value outright, and StateFlow skips
 * emitting when the new value equals the current one.
 */
package ru.cylatra.rolf.tow_truck.mediator

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.tow_truck.application.model.ShortEntryDto
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.DeliveryTypeModel

@Singleton
class FromServiceMediatorImpl @Inject constructor() : FromServiceMediator {
    private val _shortEntryDto = MutableStateFlow<ShortEntryDto?>(null)
    override val shortEntryDto: StateFlow<ShortEntryDto?> =
        _shortEntryDto.asStateFlow()

    /**
     * Starts as Event(null) rather than null, so collectors always receive an Event, with null
     * inside until a setter runs.
     */
    private val _isDeliveryAvailable = MutableStateFlow(Event<Boolean?>(null))
    override val isDeliveryAvailable: StateFlow<Event<Boolean?>> =
        _isDeliveryAvailable.asStateFlow()

    private val _isDeliveryChanged = MutableStateFlow(Event<Boolean?>(null))
    override val isDeliveryChanged: StateFlow<Event<Boolean?>> =
        _isDeliveryChanged.asStateFlow()

    private val _serviceTime = MutableStateFlow<String?>(null)
    override val serviceTime: StateFlow<String?> =
        _serviceTime.asStateFlow()

    private val _selectedDeliveryTypes = MutableStateFlow<List<DeliveryTypeModel>>(listOf())
    override val selectedDeliveryTypes: StateFlow<List<DeliveryTypeModel>> =
        _selectedDeliveryTypes.asStateFlow()

    /**
     * Starts as an empty string rather than null, so readers get a non-null String before
     * setServiceDate is called.
     */
    private val _serviceDate = MutableStateFlow("")
    override val serviceDate: StateFlow<String> = _serviceDate.asStateFlow()
    override fun setServiceDate(serviceDate: String) {
        _serviceDate.value = serviceDate
    }

    override fun setIsDeliveryChanged(isDeliveryChanged: Boolean) {
        _isDeliveryChanged.value = Event(isDeliveryChanged)
    }

    override fun setIsDeliveryAvailable(isDeliveryAvailable: Boolean) {
        // clearFromServiceMediator puts this flag back to Event(null), while the delivery-changed
        // flag has no such reset.
        _isDeliveryAvailable.value = Event(isDeliveryAvailable)
    }

    override fun setServiceTime(serviceTime: String) {
        _serviceTime.value = serviceTime
    }

    override fun setSelectedDeliveryTypes(deliveryTypes: List<DeliveryTypeModel>) {
        // An empty list is accepted and stored as is, and a list equal to the current one causes
        // no emission.
        _selectedDeliveryTypes.value = deliveryTypes
    }

    /**
     * With a current DTO, copy() keeps any fields not named here. Without one, a new DTO is built.
     * Both take mcName from the employee, empty when there is none. A null userEntry leaves every
     * entry-derived field null.
     */
    override fun setShortEntryDto(userEntry: UserEntry?) {
        // Both branches name the same fields, so dcAddress, dcLatitude, dcLongitude and
        // cartaxiOrderRequest always end up as "", 0.0, 0.0 and null. A DTO holding dcLatitude
        // 55.7 before the call holds 0.0 after it.
        _shortEntryDto.value =  _shortEntryDto.value?.copy(
            dcId = userEntry?.dealerCenterId,
            entryId = userEntry?.id?.toInt(),
            serviceType = userEntry?.serviceTypeName,
            car = userEntry?.carName(),
            date = userEntry?.newStatus?.getDateEntries(userEntry),
            time = userEntry?.whenDateHHmmMoskow(),
            visitDateTime = userEntry?.entryDate,
            dcAddress = "",
            dcName = userEntry?.dealerCenterName,
            dcLatitude = 0.0,
            dcLongitude = 0.0,
            mcName = userEntry?.employee.orEmpty(),
            cartaxiOrderRequest = null
        ) ?:
        ShortEntryDto(
            dcId = userEntry?.dealerCenterId,
            entryId = userEntry?.id?.toInt(),
            serviceType = userEntry?.serviceTypeName,
            car = userEntry?.carName(),
            date = userEntry?.newStatus?.getDateEntries(userEntry),
            time = userEntry?.whenDateHHmmMoskow(),
            visitDateTime = userEntry?.entryDate,
            dcAddress = "",
            dcName = userEntry?.dealerCenterName,
            dcLatitude = 0.0,
            dcLongitude = 0.0,
            mcName = userEntry?.employee.orEmpty(),
            cartaxiOrderRequest = null
        )
    }

    /**
     * Resets only the DTO and the availability flag. The changed flag, service date, service time
     * and delivery types keep their last values.
     */
    override fun clearFromServiceMediator() {
        _shortEntryDto.value = null
        _isDeliveryAvailable.value = Event(null)
    }

    /**
     * Built once when the mediator is created, so every caller reads this same instance, with all
     * four coordinates at 0.0 and priceId and tariff as empty strings.
     */
    override val emptyRequest: CartaxiOrderRequest = CartaxiOrderRequest(
        clientComment = null,
        priceId = "",
        city = null,
        sourceAddress = null,
        destAddress = null,
        fromLat = 0.0,
        fromLng = 0.0,
        toLat = 0.0,
        toLng = 0.0,
        modelId = null,
        tariff = ""
    )
}
