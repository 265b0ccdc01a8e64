/*
 * Unwraps each brand Resource and passes only its list on, so downstream sees loaded lists alone.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData

class BrandDataNotNullCollector(private val downstream: FlowCollector<List<BrandData>>) : FlowCollector<Resource<List<BrandData>>> {

    override suspend fun emit(value: Resource<List<BrandData>>) {
        // A Resource whose data is null is skipped and not forwarded as null.
        value.data?.let { downstream.emit(it) }
    }
}
