/*
 * Gson-mapped documents step model with id, name, type, completion and availability flags.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

/**
 * fields is nullable, so callers handle null as well as an empty list.
 */
data class DocumentsNextStepModelResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("fields")
    val fields: List<FieldsOfPhotoOfCarResponse>?,
)
