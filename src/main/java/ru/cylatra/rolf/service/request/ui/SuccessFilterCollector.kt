package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

/**
 *
 * Special class to handle successfull flow results*/
class SuccessFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not Resource.Success is dropped without notice, so downstream sees
        // only successes.
        when(value) {
            is Resource.Success<*> -> {
                collector.emit(value)
            }
            else -> {
                // FILTER ALL SHIT OUT
            }
        }
    }


}
