/*
 * Suspending error callback for Boolean resources that ignores the error's contents and only runs
 * the supplied action.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.core.data.Resource

internal class CreateOrderBooleanErrorHandler(
    private val errorAction: () -> Unit,
) : suspend (Resource.Error<Boolean>) -> Unit {

    override suspend operator fun invoke(error: Resource.Error<Boolean>) {
        errorAction()
    }

}
