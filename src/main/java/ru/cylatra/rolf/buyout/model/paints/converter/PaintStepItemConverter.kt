/*
 * Turns a list of PaintStepItemResponse into PaintStepItem values, copying the four fields one to
 * one.
 */
package ru.cylatra.rolf.buyout.model.paints.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.PaintStepItemResponse
import ru.cylatra.rolf.buyout.model.paints.PaintStepItem
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class PaintStepItemConverter @Inject constructor() : BaseDataConverter<List<PaintStepItemResponse?>, List<PaintStepItem>> {

    override fun convert(response: List<PaintStepItemResponse?>): List<PaintStepItem> {
        // Null entries are dropped rather than mapped, so the result can be shorter than the
        // input. An empty list gives an empty list.
        return response.filterNotNull().map {
            PaintStepItem(
                    areaName = it.areaName,
                    areaId = it.areaId,
                    valueFrom = it.valueFrom,
                    valueTo = it.valueTo
            )
        }
    }
}
