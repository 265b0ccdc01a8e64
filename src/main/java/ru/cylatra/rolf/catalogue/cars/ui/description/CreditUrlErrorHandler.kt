package ru.cylatra.rolf.catalogue.cars.ui.description

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

// Errors of the credit URL flow are swallowed
private class CreditUrlErrorHandler {
    /**
     * Emits nothing to the collector and does not rethrow e.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<String>>, e: Throwable) {
    }
}
