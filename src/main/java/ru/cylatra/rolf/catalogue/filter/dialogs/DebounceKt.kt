/*
 * Wraps a three-argument function so a burst of calls becomes one delayed call carrying the latest
 * arguments.
 */
package ru.cylatra.rolf.catalogue.filter.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <A, B, C> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (A, B, C) -> Unit
): (A, B, C) -> Unit {
    var debounceJob: Job? = null
    return { param1: A, param2: B, param3: C ->
        debounceJob?.cancel()
        // The earlier job was cancelled just above, so the target runs only after waitMs passes
        // with no further call.
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction(param1, param2, param3)
        }
    }
}
