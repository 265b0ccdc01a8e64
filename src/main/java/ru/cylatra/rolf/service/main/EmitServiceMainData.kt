/*
 * Forwards every value of the service main data use case, built with the given promo filter, into
 * the collector.
 */
package ru.cylatra.rolf.service.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.main.domain.use_cases.GetServiceMainData
import ru.cylatra.rolf.promos.ui.filter.PromoFilter

suspend fun ServiceMainViewmodel.emitServiceMainData(collector: FlowCollector<Any>, filterModel: PromoFilter) {
    // Returns only after that flow completes; the collector is typed as Any, so it accepts
    // whatever the use case emits.
    collector.emitAll(getServiceMainData(GetServiceMainData.Params(filterModel)))
}
