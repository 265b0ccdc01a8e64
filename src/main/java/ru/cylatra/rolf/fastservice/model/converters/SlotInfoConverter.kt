/*
 * Turns a slot response into a SlotInfo by parsing its start and end strings with a fixed local
 * date-time pattern. It returns null instead of throwing when either time is unparseable, so
 * callers must filter out nulls.
 */
package ru.cylatra.rolf.fastservice.model.converters

import javax.inject.Inject

import org.joda.time.format.DateTimeFormat

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.fastservice.api.model.response.SlotInfoResponse
import ru.cylatra.rolf.fastservice.model.master.SlotInfo

class SlotInfoConverter @Inject constructor() : BaseDataConverter<SlotInfoResponse, SlotInfo?> {

    override fun convert(response: SlotInfoResponse): SlotInfo? {
        // The pattern has no zone, so parsed values take the default time zone. A string with a
        // zone suffix, milliseconds or a space instead of 'T' does not match the whole pattern and
        // throws.
        val formatter = DateTimeFormat.forPattern(DATETIME_PATTERN)
        // The catch and the elvis both exit with null, covering both a malformed string and a null
        // result from the platform-typed Joda call.
        val startDatetime = try {
            formatter.parseDateTime(response.startDatetime)
        } catch (e: IllegalArgumentException) {
            return null
        } ?: return null
        val endDatetime = try {
            formatter.parseDateTime(response.endDatetime)
        } catch (e: IllegalArgumentException) {
            return null
        } ?: return null
        // This point is reached only after both times have parsed.
        return SlotInfo(
            startDatetime,
            endDatetime,
            response.isDeliveryAvailable
        )
    }

    companion object {
        private const val DATETIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
