/*
 * Describes one step from the server: id, optional name and type, completed and available flags,
 * and its non-null list of document fields.
 */
package ru.cylatra.rolf.buyout.model.api.response

import com.google.gson.annotations.SerializedName

data class DocumentsStepDataResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("isCompleted")
    val isCompleted: Boolean,

    @SerializedName("isAvailable")
    val isAvailable : Boolean,

    @SerializedName("fields")
    val fields: List<FieldsOfDocumentsResponse>
)
