/*
 * Starts the AppMetrica UUID load in a new coroutine of the given scope and returns its Job.
 */
package ru.cylatra.rolf.main.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StartAppMetricaUuidLoad (private val model: MainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Job = scope.launch {
        LoadAppMetricaUuid(model)()
    }
}
