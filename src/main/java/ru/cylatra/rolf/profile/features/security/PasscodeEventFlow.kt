/*
 * Turns the shared update-event stream into passcode-present values; every upstream item, null
 * included, triggers a storage read via PasscodeEventCollector.
 */
package ru.cylatra.rolf.profile.features.security

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.mvvm.Event

internal class PasscodeEventFlow(
        private val source: Flow<Event<Boolean>?>,
        private val model: SecurityViewModel
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(PasscodeEventCollector(collector, model))
    }
}
