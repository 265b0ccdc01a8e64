/*
 * Converts an OpeningTimesResponse into OpeningTimes by copying the alwaysOpen flag and mapping
 * each open-hours entry through the injected FromResponseOpeningHoursConverter.
 * FromResponseChargingPointConverter uses it for a point's schedule.
 */
package ru.cylatra.rolf.charging_point.model.converter

import javax.inject.Inject

import ru.cylatra.rolf.charging_point.api.model.OpeningTimesResponse
import ru.cylatra.rolf.charging_point.model.OpeningTimes
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class FromResponseOpeningTimesConverter @Inject constructor(
    private val fromResponseOpeningHoursConverter: FromResponseOpeningHoursConverter
): BaseDataConverter<OpeningTimesResponse, OpeningTimes> {
    override fun convert(response: OpeningTimesResponse): OpeningTimes {
        // Entry order is kept, and an empty list stays empty.
        return OpeningTimes(
            alwaysOpen = response.alwaysOpen,
            openHours = response.openHours.map { fromResponseOpeningHoursConverter.convert(it) }
        )
    }
}
