package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource

/** Passes on the data of each resource, skipping resources without data. */
class NewServiceRequestViewModelMapNotNull1InnerInner<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {
        val data = value.data
        // Resources with null data are dropped, so collectors never receive null and may get fewer
        // values.
        if (data != null) {
            collector.emit(data)
        }
    }
}
