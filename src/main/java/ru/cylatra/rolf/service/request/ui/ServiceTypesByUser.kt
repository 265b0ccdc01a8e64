/*
 * Filters service types by the user entry's service type ids.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.UserEntry

internal class ServiceTypesByUser {
    suspend operator fun invoke(list: List<ServiceType>, entry: UserEntry?): List<ServiceType> {
        return list.filter {
            // A null entry or an empty id list keeps every type; otherwise each type's id is
            // looked up directly, without string conversion.
            entry?.serviceTypeIds.isNullOrEmpty() || entry?.serviceTypeIds?.contains(it.id) ?: false
        }
    }
}
