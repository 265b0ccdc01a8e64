/*
 * Emits a ready list as is, or fetches masters from the current selections and runs each result
 * through the time-slot handler.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

import ru.cylatra.rolf.service.request.domain.Masters

// An empty list is replaced by the masters of the selected dealer and service type, if both are set.
internal suspend fun FlowCollector<Any>.loadMastersOrSlots(viewmodel: ServiceRequestViewmodel, list: List<Any>) {
    if (list.isNotEmpty()) {
        emitAll(flowOf(list))
        return
    }
    // A missing dealer or service type ends with one empty list instead of a request.
    val dealer = viewmodel.mSelectedDealer.value ?: return emitAll(flowOf(emptyList<Any>()))
    val serviceType = viewmodel.mSelectedServiceType.value ?: return emitAll(flowOf(emptyList<Any>()))
    // The selected car's brand takes priority over the service history's; if both are absent the
    // id is null.
    val brandId = viewmodel.mSelectedCar.value?.brand?.id ?: viewmodel.mServiceHistory.value?.brandId
    emitAll(
        viewmodel.getMasters(Masters.Params(dealer, serviceType, brandId))
            .onEach { viewmodel.handleTimeSlotsResourceInternal(it) }
            .let { MastersFlow(it) }
    )
}
