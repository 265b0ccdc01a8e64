/*
 * UI slot that adds a mutable selection flag to SlotInfo. Equality is inherited from SlotInfo, so
 * two instances differing only in isSelected are equal.
 */
package ru.cylatra.rolf.fastservice.model.ui

import org.joda.time.DateTime

import ru.cylatra.rolf.charging_point.model.Selectable
import ru.cylatra.rolf.fastservice.model.master.SlotInfo

class SelectableSlotInfo(
    override val startDatetime: DateTime,
    override val endDatetime: DateTime,
    override val isDeliveryAvailable: Boolean,
    override var isSelected: Boolean
) : SlotInfo(startDatetime, endDatetime, isDeliveryAvailable), Selectable {

    /**
     * Hand-written copy, because the class is not a data class. Use it to flip isSelected without
     * mutating a shared instance.
     */
    fun copy(
        startDatetime: DateTime = this.startDatetime,
        endDatetime: DateTime = this.endDatetime,
        isDeliveryAvailable: Boolean = this.isDeliveryAvailable,
        isSelected: Boolean = this.isSelected
    ): SelectableSlotInfo = SelectableSlotInfo(startDatetime, endDatetime, isDeliveryAvailable, isSelected)

    companion object {
        // Wraps a plain slot and keeps its times and delivery flag. The slot starts unselected
        // unless isSelected is passed.
        fun fromSlotInfo(slot: SlotInfo, isSelected: Boolean = false): SelectableSlotInfo {
            return SelectableSlotInfo(
                startDatetime = slot.startDatetime,
                endDatetime = slot.endDatetime,
                isDeliveryAvailable = slot.isDeliveryAvailable,
                isSelected = isSelected
            )
        }
    }
}
