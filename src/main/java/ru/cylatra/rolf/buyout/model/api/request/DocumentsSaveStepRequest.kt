/*
 * Documents step payload of four nullable strings, each sent under the JSON key given in
 * @SerializedName.
 */
package ru.cylatra.rolf.buyout.model.api.request

import com.google.gson.annotations.SerializedName

data class DocumentsSaveStepRequest(
    @SerializedName("sts") val sts: String?,
    @SerializedName("pts") val pts: String?,
    @SerializedName("ownersNumber") val ownersNumber: String?,
    @SerializedName("ptsType") val ptsType: String?,
)
