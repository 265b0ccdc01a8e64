/*
 * Describes one server-sent step field: the step id it belongs to, optional type and name, its
 * value as both a display name and an id, editable and required flags, and an input type.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * ownersNumber and ptsType default to null, so Kotlin code constructing this may leave them out.
 */
data class FieldsOfDocumentsResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("buyoutRequestStepId")
    val buyoutRequestStepId: Int,

    @SerializedName("type")
    val type: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("valueName")
    val valueName: String?,

    @SerializedName("valueId")
    val valueId: String?,

    @SerializedName("isEditable")
    val isEditable: Boolean,

    @SerializedName("isRequired")
    val isRequired: Boolean,

    @SerializedName("inputType")
    val inputType: String?,

    @SerializedName("ownersNumber")
    val ownersNumber: String? = null,

    @SerializedName("ptsType")
    val ptsType: String? = null
)
