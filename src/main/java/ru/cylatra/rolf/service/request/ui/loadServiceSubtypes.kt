/*
 * Loads service subtypes for a type id and lets ServiceSubtypesHandler see each value before it
 * reaches the collector.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.service.request.domain.GetServiceSubtypes

/**
 * A new handler is built for every emitted value.
 */
internal suspend fun FlowCollector<Any>.loadServiceSubtypes(viewmodel: ServiceRequestViewmodel, type: ServiceType) = emitAll(
    viewmodel.getServiceSubtypes(GetServiceSubtypes.Params(type.id)).onEach { ServiceSubtypesHandler(viewmodel)(it) }
)
