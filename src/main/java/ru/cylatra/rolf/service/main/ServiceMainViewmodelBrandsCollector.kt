/*
 * Passes each Resource's non-null brand list to the wrapped collector; a Resource with null data
 * emits nothing, so downstream never receives null.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.model.Brand

class ServiceMainViewmodelBrandsCollector(private val collector: FlowCollector<List<Brand>>) :
    FlowCollector<Resource<List<Brand>?>> {
    override suspend fun emit(value: Resource<List<Brand>?>) {
        value.data?.let { collector.emit(it) }
    }
}
