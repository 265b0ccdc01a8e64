/*
 * Converts a BaseFieldResponse into a BuyoutField. The type and input type strings are resolved to
 * BuyoutType and BuyoutInputType, and the name, value and flags are copied unchanged;
 * TechnicalCharacteristicsConverter drops the nulls it returns.
 */
package ru.cylatra.rolf.buyout.model.technical_characteristics.converter

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.BaseFieldResponse
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.other.BuyoutInputType
import ru.cylatra.rolf.buyout.model.other.BuyoutType
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class FieldConverter
@Inject constructor() : BaseDataConverter<BaseFieldResponse, BuyoutField?> {

    // Fields with an unknown type or input type are skipped (null)
    override fun convert(response: BaseFieldResponse): BuyoutField? {

        // The type is checked first, so a response with an unknown type never reaches the input
        // type lookup; both lookups must succeed before a field is built.
        val typeField = BuyoutType.fromString(response.type) ?: return null
        val inputField = BuyoutInputType.fromString(response.inputType) ?: return null
        return BuyoutField(
            type = typeField,
            inputType = inputField,
            name = response.name,
            valueName = response.valueName,
            valueId = response.valueId,
            isEditable = response.isEditable,
            isRequired = response.isRequired
        )
    }
}
