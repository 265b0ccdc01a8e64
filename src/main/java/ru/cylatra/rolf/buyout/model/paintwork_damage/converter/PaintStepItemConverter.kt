/*
 * Turns one PaintStepItemResponse into a PaintworkInfo, copying the area name and id unchanged.
 */
package ru.cylatra.rolf.buyout.model.paintwork_damage.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.PaintStepItemResponse
import ru.cylatra.rolf.buyout.model.paintwork_damage.PaintworkInfo
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class PaintStepItemConverter
@Inject constructor() : BaseDataConverter<PaintStepItemResponse, PaintworkInfo> {

    override fun convert(response: PaintStepItemResponse): PaintworkInfo {

        // A missing bound becomes 0: valueFrom = null with valueTo = 3 gives 0 to 3, so later code
        // cannot tell an absent value from a real 0.
        return PaintworkInfo(
            areaName = response.areaName,
            areaId = response.areaId,
            valueFrom = response.valueFrom ?: 0,
            valueTo = response.valueTo ?: 0,
        )
    }
}
