/*
 * Open model of one bookable time slot. Value equality and hashing use its start, end and delivery
 * flag, and it can print its start as hours and minutes.
 */
package ru.cylatra.rolf.fastservice.model.master

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

open class SlotInfo(
    open val startDatetime: DateTime,
    open val endDatetime: DateTime,
    open val isDeliveryAvailable: Boolean
) {
    /**
     * Prints only the start in the 24-hour format, so a slot starting at 9:05 gives "09:05".
     */
    fun startTime(): String {
        return DateTimeFormat.forPattern(TIME_SLOT_FORMAT).print(startDatetime)
    }

    companion object {
        const val TIME_SLOT_FORMAT = "HH:mm"
    }

    /**
     * Matching on javaClass means a SelectableSlotInfo never equals a plain SlotInfo. Two
     * SelectableSlotInfo objects still compare only these three fields and ignore isSelected.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SlotInfo

        if (startDatetime != other.startDatetime) return false
        if (endDatetime != other.endDatetime) return false
        if (isDeliveryAvailable != other.isDeliveryAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startDatetime.hashCode()
        result = 31 * result + endDatetime.hashCode()
        result = 31 * result + isDeliveryAvailable.hashCode()
        return result
    }

    override fun toString(): String {
        // The output joins the two DateTime strings with a hyphen, then the delivery flag.
        return "$startDatetime-$endDatetime, $isDeliveryAvailable"
    }
}
