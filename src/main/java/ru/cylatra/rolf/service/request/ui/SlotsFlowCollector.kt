/*
 * Forwards each non-null Slots value, but first checks the viewmodel's selected master-and-time
 * pair against the new slot map.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.service.request.domain.Slots

class SlotsFlowCollector(
    private val collector: FlowCollector<Slots>,
    private val viewmodel: ServiceRequestViewmodel
) : FlowCollector<Resource<Slots>> {
    override suspend fun emit(value: Resource<Slots>) {
        val data = value.data
        // Only Slots.Real carries a map from master to times. Any other Slots kind skips the
        // selection check but is still emitted below.
        val slots = (data as? Slots.Real)?.slots
        // Drop the selection when the selected master no longer offers the selected slot
        if (slots != null && slots.containsKey(viewmodel.mSelectedMasterAndTime.value?.first)) {
            val list = slots[viewmodel.mSelectedMasterAndTime.value?.first]
            // Suppose the selection is (m1, t2). It is cleared when slots are {m1: [t1]}. It is
            // kept when slots are {m2: [t2]}, because m1 is not in the map and so is never
            // checked.
            if (list == null || !list.contains(viewmodel.mSelectedMasterAndTime.value?.second)) {
                viewmodel.mSelectedMasterAndTime.value = null
            }
        }
        // The selection is cleared before the emit, so the downstream collector already sees the
        // cleared selection when it receives these slots.
        if (data != null) {
            collector.emit(data)
        }
    }
}
