/*
 * Keeps only delivery-capable slots when a tow truck is selected, and passes the slots through
 * unchanged for any other tow-truck state.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.service.request.domain.Slots
import ru.cylatra.rolf.service.request.ui.date.TowTruckState

internal fun filterDeliverySlots(
    slots: Slots,
    towTruckSelectedState: TowTruckState
): Slots {
    val currentSlots = (slots as? Slots.Real)?.slots
    return when (towTruckSelectedState) {
        TowTruckState.TOW_TRUCK_SELECTED -> {
            // With a tow truck only slots that allow delivery are offered
            val filteredSlots = currentSlots?.mapValues { (_, slots) ->
                slots.filter {
                    it.isDeliveryAvailable
                }
            }
            // A non-Real input becomes an empty Slots.Real here, and days keep their keys even
            // when no slot on them allows delivery.
            Slots.Real(filteredSlots ?: emptyMap())
        }
        else -> slots
    }
}
