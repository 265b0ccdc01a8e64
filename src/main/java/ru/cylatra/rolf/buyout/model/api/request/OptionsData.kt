/*
 * Gson body that sends the selected option ids under the key optionIds.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class OptionsData(
    @SerializedName(value = "optionIds")
    val optionIds: List<Int>
)
