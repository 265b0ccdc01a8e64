/*
 * Describes one server-sent field with id, type, name, value name and id, editable and required
 * flags and input type; unlike FieldsOfDocumentsResponse it has no step id, ownersNumber or
 * ptsType.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class FieldsOfPhotoOfCarResponse(
    @SerializedName("id")
    val id: Int,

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
    val inputType: String?
)
