/*
 * Forwards the view model's dealer lookup for a car, service type and subtype to the collector.
 */
package ru.cylatra.rolf.service.request.ui

import kotlin.Triple

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.domain.Dealers

/**
 * Only the car's brand is passed on, and the triple's order must match the argument order of
 * Dealers.Params.
 */
internal suspend fun FlowCollector<Any>.loadDealers(viewmodel: ServiceRequestViewmodel, triple: Triple<Car, ServiceType, ServiceSubtype>) = with(triple) {
    emitAll(
        viewmodel.getDealers(
            Dealers.Params(
                first.brand,
                second,
                third
            )
        )
    )
}
