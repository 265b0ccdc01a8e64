/*
 * Callable wrapper that passes each Resource straight to the viewmodel's handle method, with no
 * logic of its own.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.core.data.Resource

internal class SendRequestResultHandler(
    private val viewmodel: ServiceRequestViewmodel,
) {
    suspend operator fun invoke(resource: Resource<Boolean>) {
        viewmodel.handle(resource)
    }
}
