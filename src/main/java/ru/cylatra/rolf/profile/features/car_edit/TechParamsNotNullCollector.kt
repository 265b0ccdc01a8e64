/*
 * Unwraps each resource and forwards its tech param list to the wrapped collector; resources with
 * null data are silently dropped.
 */
package ru.cylatra.rolf.profile.features.car_edit

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.TechParam

class TechParamsNotNullCollector(private val collector: FlowCollector<List<TechParam>>) : FlowCollector<Resource<List<TechParam>>> {

    override suspend fun emit(value: Resource<List<TechParam>>) =
        value.data?.let { collector.emit(it) } ?: Unit
}
