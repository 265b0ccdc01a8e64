/*
 * Turns a compact slot with Unix-second timestamps and master ids into a Slot with Moscow-time
 * labels and resolved Master objects.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.TimeZone

@Parcelize
data class SlotCompact(
    val mcIdList: List<Int>?,
    val startDateUnixTimestamp: Double?,
    val endDateUnixTimestamp: Double?,
    val isDeliveryAvailable: Boolean
) : Parcelable {
    fun toSlot(masters: List<Master>): Slot {
        // Fixed zone, so the HH:mm labels and the slot's date are Moscow time whatever the device
        // zone is.
        val timezone = DateTimeZone.forTimeZone(TimeZone.getTimeZone("Europe/Moscow"))
        val startDate = startDateUnixTimestamp?.let {
            // Seconds to milliseconds; toLong drops any fraction first, so 1.7 becomes 1000 ms.
            val timeInMillis = it.toLong() * 1000
            DateTime(timeInMillis, timezone)
        }
        val endDate = endDateUnixTimestamp?.let {
            val timeInMillis = it.toLong() * 1000
            DateTime(timeInMillis, timezone)
        }
        val formatter = DateTimeFormat.forPattern("HH:mm")
        val startTime = startDate?.let { formatter.print(it) }
        val endTime = endDate?.let { formatter.print(it) }
        // Ids without a matching master are skipped
        val mcList = mcIdList?.map { id ->
            masters.find { it.id == id }
        }?.filterNotNull() ?: listOf()
        // Masters follow mcIdList order, and repeated ids repeat; a null list gives none. The date
        // comes from the start, so a slot without a start has no date.
        return Slot(
            startTime = startTime,
            endTime = endTime,
            startDateTime = startDate,
            endDateTime = endDate,
            date = startDate?.toLocalDate(),
            availableMc = mcList,
            isDeliveryAvailable = isDeliveryAvailable
        )
    }
}
