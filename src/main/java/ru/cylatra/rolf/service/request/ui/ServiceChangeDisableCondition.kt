/*
 * A suspend function object that combines the service type, request origin, tire fitting type,
 * chosen subtype and user entry into one Boolean.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.UserEntry

class ServiceChangeDisableCondition : suspend (
    ServiceType,
    ServiceRequestFrom,
    TiresFittingType,
    ServiceSubtype?,
    UserEntry?
) -> Boolean {
    override suspend fun invoke(
        serviceType: ServiceType,
        serviceRequestFrom: ServiceRequestFrom,
        tiresFittingType: TiresFittingType,
        serviceSubtype: ServiceSubtype?,
        entry: UserEntry?
    ): Boolean {
        // Short-circuit OR: a car-wash type gives true whatever the other arguments are, and the
        // result is false only when the request is not FromGarage, the fitting type is None, and
        // both subtype and entry are null.
        return serviceType.isCarWash()
                || serviceRequestFrom is ServiceRequestFrom.FromGarage
                || tiresFittingType !is TiresFittingType.None
                || serviceSubtype != null
                || entry != null
    }
}
