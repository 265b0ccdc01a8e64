/*
 * Passes a String resource to the view model's handle call and wraps the error action so that
 * handle can invoke it with the error resource.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.core.data.Resource

internal class SendCreateOrderRequestUnauthErrorHandler(
    private val model: NewServiceRequestViewModel,
    private val errorAction: () -> Unit,
) {
    suspend operator fun invoke(it: Resource<String>) {
        model.handle(
            resource = it,
            doOnError = SendCreateOrderRequestUnauthErrorAction(errorAction),
        )
    }
}
