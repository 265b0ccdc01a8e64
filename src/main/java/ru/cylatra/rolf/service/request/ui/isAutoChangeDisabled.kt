/*
 * Returns true if the request comes from the garage, the fitting type is anything but None, or an
 * entry is present. Any one of these is enough.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.UserEntry

fun isAutoChangeDisabled(from: ServiceRequestFrom, type: TiresFittingType, entry: UserEntry?): Boolean {
    val fromGarage = from is ServiceRequestFrom.FromGarage
    val orderedTires = type !is TiresFittingType.None
    val tiresDelivered = entry != null
    return fromGarage || orderedTires || tiresDelivered
}
