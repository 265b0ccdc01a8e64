/*
 * Builds a TechnicalCharacteristicsInfo from a TechnicalCharacteristicsResponse, copying the id,
 * name, type and flags and passing the fields through FieldConverter.
 */
package ru.cylatra.rolf.buyout.model.technical_characteristics.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.TechnicalCharacteristicsResponse
import ru.cylatra.rolf.buyout.model.technical_characteristics.TechnicalCharacteristicsInfo
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList

class TechnicalCharacteristicsConverter
@Inject constructor(
    private val fieldConverter: FieldConverter
) : BaseDataConverter<TechnicalCharacteristicsResponse, TechnicalCharacteristicsInfo> {

    override fun convert(
        response: TechnicalCharacteristicsResponse
    ): TechnicalCharacteristicsInfo {
        // filterNotNull removes the fields FieldConverter rejects, so three response fields with
        // one unknown type give two BuyoutFields. Unlike paints in PaintStepDataConverter,
        // response.fields has no null fallback here.
        return TechnicalCharacteristicsInfo(
            id = response.id,
            fields = response.fields.convertList(fieldConverter).filterNotNull(),
            type = response.type,
            name = response.name,
            isCompleted = response.isCompleted,
            isAvailable = response.isAvailable,
        )
    }
}
