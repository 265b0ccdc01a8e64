/*
 * Forwards each resource holding a list of service subtypes unchanged to the viewmodel's handle
 * method.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype

internal class ServiceSubtypesHandler(private val viewmodel: ServiceRequestViewmodel) {
    suspend operator fun invoke(resource: Resource<List<ServiceSubtype>>) {
        viewmodel.handle(resource)
    }
}
