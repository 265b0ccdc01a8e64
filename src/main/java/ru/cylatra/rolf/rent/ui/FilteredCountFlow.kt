/*
 * Exposes a flow of Resource<RentCarCount> as a flow of Int counts; each collect call wraps the
 * downstream collector in a FilteredCountCollector, which drops values without data.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.RentCarCount

class FilteredCountFlow(
    private val flow: Flow<Resource<RentCarCount>>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(
            FilteredCountCollector(collector)
        )
    }
}
