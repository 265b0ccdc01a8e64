/*
 * Exposes a Resource<String?> source as a Boolean presence flow, wrapping each collection in a new
 * PasscodeResourceCollector.
 */
package ru.cylatra.rolf.profile.features.security

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class PasscodeResourceFlow(
        private val source: Flow<Resource<String?>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PasscodeResourceCollector(collector))
    }
}
