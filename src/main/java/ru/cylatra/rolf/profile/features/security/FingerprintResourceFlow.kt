/*
 * Exposes a Resource<Boolean> source as a Boolean flow; each collect subscribes to the source
 * again through a new FingerprintResourceCollector.
 */
package ru.cylatra.rolf.profile.features.security

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class FingerprintResourceFlow(
        private val source: Flow<Resource<Boolean>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FingerprintResourceCollector(collector))
    }
}
