/*
 * Gson model of an options step: the option groups, plus the ids of the options already selected.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class OptionsStepResponse(
    @SerializedName("selectedOptionsIds") val selectedOptionsIds: List<Int>,
    @SerializedName("options") val options: List<OptionsInfoResponse>,
)
