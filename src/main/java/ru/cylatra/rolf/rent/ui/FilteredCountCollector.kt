/*
 * Emits the filteredCount of each Resource<RentCarCount> whose data is present to the wrapped Int
 * collector.
 */
package ru.cylatra.rolf.rent.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.RentCarCount

class FilteredCountCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Resource<RentCarCount>> {

    override suspend fun emit(value: Resource<RentCarCount>) {
        val value = value.data

        // A Resource with null data emits nothing, so downstream never sees a placeholder count.
        if (value != null) {
            collector.emit(value.filteredCount)
        }
    }
}
