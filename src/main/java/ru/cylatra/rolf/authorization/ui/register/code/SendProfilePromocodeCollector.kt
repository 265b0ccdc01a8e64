/*
 * Hands each Resource result to a new SendProfilePromocodeHandler, which passes it on to the view
 * model's handle method.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.cylatra.rolf.core.data.Resource

class SendProfilePromocodeCollector(
    private val viewModel: RegisterCodeViewmodel,
) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        // The handling runs on the main dispatcher whatever dispatcher the upstream uses, and emit
        // stays suspended until it finishes, so the next upstream emission waits for it.
        withContext(Dispatchers.Main) {
            SendProfilePromocodeHandler(
                viewModel = viewModel,
                resource = value
            ).handleResult()
        }
    }
}
