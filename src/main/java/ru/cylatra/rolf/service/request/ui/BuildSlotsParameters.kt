package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car

/**
 * Every argument may be null (no masters become an empty list); userEntry is set separately by
 * withUserEntry.
 */
internal fun buildSlotsParameters(
    dealer: Dealer?,
    car: Car?,
    type: ServiceType?,
    masters: List<Master>?
): SlotsParameters {
    return SlotsParameters(
        dealer = dealer,
        car = car,
        type = type,
        masters = masters.orEmpty()
    )
}
