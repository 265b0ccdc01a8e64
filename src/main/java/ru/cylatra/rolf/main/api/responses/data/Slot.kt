/*
 * Models a bookable time slot and maps it between real timed slots and three coarse ones: morning
 * (no start, ends 12:00), day (12:00–18:00) and evening (starts 18:00, no end). SlotCompact.toSlot
 * builds timed slots with masters. toFakeSlot collapses any slot into one of the coarse three.
 * displayName and dateName label either kind, using a string resource for coarse slots and the raw
 * times otherwise.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.R

@Parcelize
data class Slot(
    val startTime: String?,
    val endTime: String?,
    val startDateTime: DateTime? = null,
    val endDateTime: DateTime? = null,
    val availableMc: List<Master> = listOf(),
    val date: LocalDate? = null,
    val isSelected: Boolean = false,
    val isDeliveryAvailable: Boolean = false
) : Parcelable {
    companion object {
        /**
         * A getter, so each access builds a new mutable list of fourteen one-hour slots from 8:00
         * to 22:00, with no dates or masters.
         */
        val kaskoSlots
            get() = mutableListOf(
                Slot("8:00","9:00"),
                Slot("9:00","10:00"),
                Slot("10:00","11:00"),
                Slot("11:00","12:00"),
                Slot("12:00","13:00"),
                Slot("13:00","14:00"),
                Slot("14:00","15:00"),
                Slot("15:00","16:00"),
                Slot("16:00","17:00"),
                Slot("17:00","18:00"),
                Slot("18:00","19:00"),
                Slot("19:00","20:00"),
                Slot("20:00","21:00"),
                Slot("21:00","22:00")
            )
        /**
         * The null start of morning and the null end of evening are what isFakeSlot and the label
         * methods test for.
         */
        fun morning(date: LocalDate? = null) = Slot(null,"12:00", date = date)
        fun day(date: LocalDate? = null) = Slot("12:00","18:00", date = date)
        fun evening(date: LocalDate? = null) = Slot("18:00",null, date = date)

        // Morning, day and evening slots for every date from start up to, but not including, end
        fun fake(start: LocalDate, end: LocalDate): List<Slot> {
            val slots = mutableListOf<Slot>()

            var d: LocalDate = start

            // Gives an empty list when start is not before end; e.g. start 1 March and end 3 March
            // give six slots, three each for 1 and 2 March.
            while (d.isBefore(end)) {
                slots.add(morning(d))
                slots.add(day(d))
                slots.add(evening(d))
                d = d.plusDays(1)
            }

            return slots
        }
    }


    /**
     * Start is checked first, so a null or empty start gives the morning label even if end is set.
     * Only 12:00–18:00 gets the day label, so 9:00/10:00 prints "9:00 - 10:00". Coarse slots give
     * null when context is null.
     */
    fun displayName(context: Context?): String? {
        return if (startTime != null && startTime.isNotEmpty()) {
            if (endTime != null && endTime.isNotEmpty()) {
                if (this.isFullDaySlot()) {
                    context?.getString(R.string.service_desired_date_time_day)
                } else {
                    String.format("%s - %s", startTime, endTime)
                }
            } else {
                context?.getString(R.string.service_desired_date_time_evening)
            }

        } else {
            context?.getString(R.string.service_desired_date_time_morning)
        }
    }

    // Maps the slot to the morning, day or evening slot its start hour falls into
    fun toFakeSlot(): Slot {
        // Coarse slots come back unchanged, keeping their date.
        if(this.isFakeSlot()) {
            return this
        }

        // Only the hour counts: 13:30 gives 13, so the day slot.
        val hour = startTime?.let {
            DateTime.parse(it, DateTimeFormat.forPattern("HH:mm")).hourOfDay().get()
        }
        val startTime: String?
        val endTime: String?

        when {
            // E.g. 11:00 maps to morning, 17:00 to day, and 18:00 or later to evening.
            hour == null || hour < 12 -> {
                startTime = null
                endTime = "12:00"
            }
            hour in 12..17 || hour < 18 -> {
                startTime = "12:00"
                endTime = "18:00"
            }
            else -> {
                startTime = "18:00"
                endTime = null
            }
        }

        // Only the two times are carried over; date, masters, selection and delivery flag are
        // dropped.
        return Slot(startTime, endTime)
    }

    /**
     * Branches like displayName, but a timed slot reads as its start time behind a fixed prefix
     * instead of a range.
     */
    fun dateName(context: Context?): String? {
        return if (startTime != null && startTime.isNotEmpty()) {
            if (endTime != null && endTime.isNotEmpty()) {
                if (this.isFullDaySlot()) {
                    context?.getString(R.string.service_desired_date_time_day)
                } else {
                    "в $startTime"
                }
            } else {
                context?.getString(R.string.service_desired_date_time_evening)
            }

        } else {
            context?.getString(R.string.service_desired_date_time_morning)
        }
    }

    fun isFullDaySlot() = startTime == "12:00" && endTime == "18:00"
    /**
     * A slot with any masters is never coarse, so a 12:00–18:00 slot from toSlot with masters does
     * not count as one.
     */
    fun isFakeSlot() = availableMc.isEmpty() && (
        startTime == null && endTime == "12:00" ||
            startTime == "12:00" && endTime == "18:00" ||
            startTime == "18:00" && endTime == null)
}
