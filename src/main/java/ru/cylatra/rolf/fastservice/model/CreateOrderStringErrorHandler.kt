/*
 * Suspending error callback for String resources; the error value is discarded and only the
 * supplied action runs.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.core.data.Resource

internal class CreateOrderStringErrorHandler(
    private val errorAction: () -> Unit,
) : suspend (Resource.Error<String>) -> Unit {

    override suspend operator fun invoke(error: Resource.Error<String>) {
        errorAction()
    }

}
