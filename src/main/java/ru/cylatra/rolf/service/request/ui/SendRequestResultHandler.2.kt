/*
 * A suspend function object that passes each Resource result unchanged to the view model's handle
 * method.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.core.data.Resource

class SendRequestResultHandler(
    private val viewModel : ServiceRequestViewmodel
) : suspend (Resource<String>) -> Unit {
    override suspend fun invoke(result: Resource<String>) {
        viewModel.handle(result)
    }
}
