/*
 * Converts one OpenHoursResponse into an OpenHours model. FromResponseOpeningTimesConverter calls
 * it once for each entry in a response's open hours.
 */
package ru.cylatra.rolf.charging_point.model.converter

import javax.inject.Inject

import ru.cylatra.rolf.charging_point.api.model.OpenHoursResponse
import ru.cylatra.rolf.charging_point.model.OpenHours
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

/**
 * Holds no state and no dependencies, so one instance can serve every conversion.
 */
class FromResponseOpeningHoursConverter @Inject constructor(): BaseDataConverter<OpenHoursResponse, OpenHours> {
    override fun convert(response: OpenHoursResponse): OpenHours {
        // The weekday and interval begin and end are passed through unchanged.
        return OpenHours(
            weekday = response.weekday,
            intervalBegin = response.intervalBegin,
            intervalEnd = response.intervalEnd
        )
    }
}
