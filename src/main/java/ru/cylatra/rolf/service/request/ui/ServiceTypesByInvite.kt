/*
 * Filters service types down to those an invite permits.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.InviteAndCarDetails

internal class ServiceTypesByInvite {
    suspend operator fun invoke(list: List<ServiceType>, details: InviteAndCarDetails?): List<ServiceType> {
        return list.filter {
            // A null or empty services list keeps every type; otherwise id 5 survives only if the
            // string "5" is listed.
            details?.invite?.services.isNullOrEmpty() || details?.invite?.services?.contains(it.id.toString()) ?: false
        }
    }
}
