/*
 * Forwards the Boolean resource unchanged to the view model's handle function.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.core.data.Resource

internal suspend fun ServiceRequestViewmodel.handleDeliveryTypeResult(resource: Resource<Boolean?>) {
    handle(resource)
}
