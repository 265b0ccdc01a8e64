package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.core.data.Resource

/**
 * Wraps errorAction so the view model's handle receives it as its error callback.
 */
internal class CreateOrderResultHandler(
    private val model: NewServiceRequestViewModel,
    private val errorAction: () -> Unit,
) : suspend (Resource<String>) -> Unit {

    // Only the error handler is passed; the other handle parameters keep their defaults.
    override suspend operator fun invoke(resource: Resource<String>) {
        model.handle(
            resource = resource,
            doOnError = CreateOrderStringErrorHandler(errorAction)
        )
    }

}
