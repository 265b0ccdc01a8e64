/*
 * Forwards the view model's master lookup for a dealer and service type to the collector.
 */
package ru.cylatra.rolf.service.request.ui

import kotlin.Triple

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.service.request.domain.Masters

/**
 * The params take dealer, type, then brand id, which is not the triple's order; a null brand falls
 * back to the service history's brand id, which may itself be null.
 */
internal suspend fun FlowCollector<Any>.loadMasters(viewmodel: ServiceRequestViewmodel, triple: Triple<Brand?, Dealer, ServiceType>) = with(triple) {
    emitAll(
        viewmodel.getMasters(
            Masters.Params(
                second,
                third,
                first?.id ?: viewmodel.mServiceHistory.value?.brandId
            )
        )
    )
}
