/*
 * Unwraps Resource items into plain Booleans for a downstream collector.
 */
package ru.cylatra.rolf.profile.features.security

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class FingerprintResourceCollector(
        private val collector: FlowCollector<Boolean>
) : FlowCollector<Resource<Boolean>> {

    override suspend fun emit(value: Resource<Boolean>) {
        // Items whose data is null are skipped entirely, so downstream only ever receives actual
        // values.
        value.data?.also {
            collector.emit(it)
        }
    }

}
