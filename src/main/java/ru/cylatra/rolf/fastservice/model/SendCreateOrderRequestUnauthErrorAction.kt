/*
 * Adapts a plain callback into a suspending error handler that ignores the Resource.Error it
 * receives and just runs the callback.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.core.data.Resource

internal class SendCreateOrderRequestUnauthErrorAction(
    private val errorAction: () -> Unit,
) : suspend (Resource.Error<String>) -> Unit {
    override suspend fun invoke(error: Resource.Error<String>) = errorAction()
}
