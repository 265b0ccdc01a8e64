/*
 * Describes one file attached to a car document: its MIME type and index, both nullable.
 */
package ru.cylatra.rolf.sts.api.model

import com.galvevo.sdk.network.annotations.models.SerializedName

data class UserDocumentFileInfoResponse(
    @SerializedName("mimeType")
    val mimeType: String?,
    @SerializedName("fileIndex")
    val fileIndex: Int?
)
