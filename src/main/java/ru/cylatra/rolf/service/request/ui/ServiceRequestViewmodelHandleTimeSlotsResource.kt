/*
 * Forwards a resource of masters straight to the view model's handle function without any
 * processing of its own.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Master

internal suspend fun ServiceRequestViewmodel.handleTimeSlotsResourceInternal(resource: Resource<List<Master>>) {
    return handle(resource)
}
