/*
 * Equipment step payload with key and wheel counts, which from builds out of a list of BuyoutField
 * values.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.other.BuyoutType

data class EquipmentData(
    @SerializedName("keysCount")
    val keysCount: Int,
    @SerializedName("wheels")
    val wheels: Int,
) {
    companion object {
        fun from(list: List<BuyoutField>): EquipmentData {
            // Both counts start at 0, so a list with no Keys or Wheels field gives 0 for each.
            // Fields of other types are ignored. When a type repeats, the last numeric value wins:
            // Wheels "4" followed by "2" gives wheels = 2.
            var keysCount = 0
            var wheels = 0
            // Values that are missing or not numeric leave the previous count untouched
            list.forEach {
                when (it.type) {
                    BuyoutType.Wheels -> it.valueId?.toIntOrNull()?.let { value -> wheels = value }
                    BuyoutType.Keys -> it.valueId?.toIntOrNull()?.let { value -> keysCount = value }
                    else -> {}
                }
            }
            return EquipmentData(keysCount = keysCount, wheels = wheels)
        }
    }
}
