/*
 * Passes a Boolean resource to the view model's handle call and runs the supplied error action
 * when handle reports an error.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.core.data.Resource

internal class SendCreateOrderRequestErrorHandler(
    private val model: NewServiceRequestViewModel,
    private val errorAction: () -> Unit,
) {
    suspend operator fun invoke(it: Resource<Boolean>) {
        model.handle(
            resource = it,
            doOnError = { errorAction() },
        )
    }
}
