/*
 * Adapts a collector of brand lists to receive Resource emissions, passing each one's data
 * downstream.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.BrandData

internal class MapNotNull1Collector(private val downstream: FlowCollector<List<BrandData>>) : FlowCollector<Resource<List<BrandData>>> {

    override suspend fun emit(value: Resource<List<BrandData>>) {
        // A null data value emits nothing, so downstream never receives null.
        value.data?.let { downstream.emit(it) }
    }
}
