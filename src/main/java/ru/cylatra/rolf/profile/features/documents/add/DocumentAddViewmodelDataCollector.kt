/*
 * Unwraps a flow of Resource values: the data of each value is passed on downstream, and values
 * whose data is null are dropped.
 */
package ru.cylatra.rolf.profile.features.documents.add

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class DocumentAddViewmodelDataCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        value.data?.let { collector.emit(value = it) }
    }
}
