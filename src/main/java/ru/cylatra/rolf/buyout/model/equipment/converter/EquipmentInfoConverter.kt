/*
 * Maps an EquipmentStepResponse into EquipmentInfo by copying its scalar properties and running
 * each raw field through the injected FieldConverter.
 */
package ru.cylatra.rolf.buyout.model.equipment.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.response.EquipmentStepResponse
import ru.cylatra.rolf.buyout.model.equipment.EquipmentInfo
import ru.cylatra.rolf.buyout.model.technical_characteristics.converter.FieldConverter
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList

class EquipmentInfoConverter @Inject constructor(
    private val fieldConverter: FieldConverter
) : BaseDataConverter<EquipmentStepResponse, EquipmentInfo> {

    /**
     * Fields go through convertList, and filterNotNull then drops any element that comes back
     * null. The result can therefore hold fewer entries than response.fields, but it never holds
     * nulls.
     */
    override fun convert(response: EquipmentStepResponse) =
        EquipmentInfo(
            id = response.id,
            fields = response.fields.convertList(fieldConverter).filterNotNull(),
            type = response.type,
            name = response.name,
            isCompleted = response.isCompleted,
            isAvailable = response.isAvailable
        )
}
