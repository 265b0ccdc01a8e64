/*
 * Runs successAction once per emitted String and ignores its content, so two emissions mean two
 * calls.
 */
package ru.cylatra.rolf.fastservice.model

internal class RescheduleSuccessCollector(
    private val successAction: () -> Unit
) : kotlinx.coroutines.flow.FlowCollector<String> {
    override suspend fun emit(value: String) {
        successAction()
    }
}
