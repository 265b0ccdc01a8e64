package ru.cylatra.rolf.charging_point.model.converter

import javax.inject.Inject

import ru.cylatra.rolf.charging_point.api.model.OpenHoursResponse
import ru.cylatra.rolf.charging_point.model.OpenHours
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class FromResponseOpeningHoursConverter @Inject constructor(): BaseDataConverter<OpenHoursResponse, OpenHours> {
    override fun convert(response: OpenHoursResponse): OpenHours {
        // The weekday and interval begin and end are passed through unchanged into weekDay, open
        // and close.
        return OpenHours(
            weekDay = response.weekday,
            open = response.intervalBegin,
            close = response.intervalEnd
        )
    }
}
