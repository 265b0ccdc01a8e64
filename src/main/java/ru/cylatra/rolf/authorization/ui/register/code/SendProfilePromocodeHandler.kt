package ru.cylatra.rolf.authorization.ui.register.code

import ru.cylatra.rolf.core.data.Resource

/**
 * Wraps one Resource so it can be passed to the view model with empty callbacks.
 */
class SendProfilePromocodeHandler(
    private val viewModel: RegisterCodeViewmodel,
    private val resource: Resource<Unit>,
) {
    suspend fun handleResult() {
        // The second parameter of handle keeps its default value
        viewModel.handle(
            resource = resource,
            doOnSuccess = {},
            doOnError = {}
        )
    }
}
