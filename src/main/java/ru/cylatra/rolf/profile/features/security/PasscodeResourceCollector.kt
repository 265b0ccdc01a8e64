/*
 * Converts a Resource holding an optional passcode string into a presence flag.
 */
package ru.cylatra.rolf.profile.features.security

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class PasscodeResourceCollector(
        private val collector: FlowCollector<Boolean>
) : FlowCollector<Resource<String?>> {
    override suspend fun emit(value: Resource<String?>) {
        // Null, empty and whitespace-only data all give false; for example "1234" gives true and "
        // " gives false.
        collector.emit(
                !value.data.isNullOrBlank()
        )
    }
}
