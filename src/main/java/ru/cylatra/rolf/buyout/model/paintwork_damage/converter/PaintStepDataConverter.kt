/*
 * Maps a PaintStepDataResponse onto the PaintStepData model. It copies the step's id, name, type
 * and status flags unchanged and hands the paints list to convertList with the injected
 * PaintStepItemConverter, so that converter's defaults shape every paint entry.
 */
package ru.cylatra.rolf.buyout.model.paintwork_damage.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.PaintStepDataResponse
import ru.cylatra.rolf.buyout.model.paintwork_damage.PaintStepData
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList

class PaintStepDataConverter
@Inject constructor(
    private val paintStepItemConverter: PaintStepItemConverter
) : BaseDataConverter<PaintStepDataResponse, PaintStepData> {

    override fun convert(response: PaintStepDataResponse): PaintStepData {

        // A null paints list becomes an empty list, so PaintStepData.paints is never null, and an
        // empty list from the response stays empty.
        return PaintStepData(
            id = response.id,
            name = response.name,
            type = response.type,
            isCompleted = response.isCompleted,
            isAvailable = response.isAvailable,
            paints = response.paints?.convertList(paintStepItemConverter) ?: emptyList()
        )
    }
}
