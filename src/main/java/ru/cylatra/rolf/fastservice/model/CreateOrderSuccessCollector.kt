/*
 * Flow collector that runs the success action once per emitted value, ignoring the value itself,
 * including null.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderSuccessCollector(
    private val successAction: () -> Unit,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        successAction()
    }

}
