/*
 * Models the booking time slots either grouped per master (Real) or as a flat list (Fake). Callers
 * can narrow the slots to one day, test whether a day has any, and keep only delivery-capable
 * compact slots. Narrowing to a day returns a new instance of the same variant instead of changing
 * the current one.
 */
package ru.cylatra.rolf.service.request.domain

import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.main.api.responses.data.SlotCompact
import ru.cylatra.rolf.service.request.ui.date.Day

sealed class Slots {

    abstract fun filter(day: Day): Slots

    abstract fun filteredByDeliveryAvailable(slots: List<SlotCompact>): List<SlotCompact>

    abstract fun hasSlots(day: Day): Boolean

    class Real(val slots: Map<Master, List<Slot>>) : Slots() {

        override fun filter(day: Day): Slots {
            // Slots with a null date are kept for every day. Masters left with no slots after
            // filtering are removed from the map.
            return Real(
                slots = slots.mapValues {
                    it.value.filter { slot ->
                        slot.date?.isEqual(day.date) ?: true
                    }
                }.filter {
                    it.value.isNotEmpty()
                }
            )
        }

        override fun hasSlots(day: Day): Boolean {
            // This uses == rather than isEqual, so a null-dated slot matches only when day.date is
            // also null, even though filter keeps such slots.
            return slots.values.flatten().any { it.date == day.date }
        }

        /**
         * Filters the list passed in and ignores this instance's own slots.
         */
        override fun filteredByDeliveryAvailable(slots: List<SlotCompact>): List<SlotCompact> {
            return slots.filter {
                it.isDeliveryAvailable
            }
        }
    }

    class Fake(val slots: List<Slot>) : Slots() {

        override fun filter(day: Day): Slots {
            return Fake(
                slots = slots.filter { slot ->
                    slot.date?.isEqual(day.date) ?: true
                }
            )
        }

        override fun filteredByDeliveryAvailable(slots: List<SlotCompact>): List<SlotCompact> {
            return slots.filter {
                it.isDeliveryAvailable
            }
        }

        /**
         * Fake reports every day as having slots, whatever its list holds.
         */
        override fun hasSlots(day: Day): Boolean = true
    }

}
