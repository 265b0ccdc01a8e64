/*
 * Unwraps upstream Resources into service-type lists via NotNullResourceDataCollector: values with
 * null data are dropped, while an empty list is non-null and still passes.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.ServiceType

class NotNullServiceTypesFlow(private val upstream: Flow<Resource<List<ServiceType>?>>) :
    Flow<List<ServiceType>> {
    override suspend fun collect(collector: FlowCollector<List<ServiceType>>) {
        upstream.collect(NotNullResourceDataCollector<List<ServiceType>>(collector))
    }
}
