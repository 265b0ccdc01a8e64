package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * A step field; FieldConverter skips it when type or inputType is unknown.
 */
data class BaseFieldResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("valueName")
    val valueName: String?,
    @SerializedName("valueId")
    val valueId: String?,
    @SerializedName("isEditable")
    val isEditable: Boolean,
    @SerializedName("isRequired")
    val isRequired: Boolean,
    @SerializedName("inputType")
    val inputType: String?
)
