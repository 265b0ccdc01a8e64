/*
 * Waits three seconds, then emits one successful resource with no data into the given collector.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class LoyaltyRetryFlow {
    suspend operator fun invoke(collector: FlowCollector<Resource.Success<*>>) {
        delay(3000)
        collector.emit(Resource.Success(null))
    }
}
