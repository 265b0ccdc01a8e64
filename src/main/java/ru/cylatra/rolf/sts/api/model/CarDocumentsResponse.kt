/*
 * Holds one car document read from the documents endpoint, and each property maps to the key named
 * in its SerializedName annotation. Only id and documentTypeId are non-nullable, so callers must
 * handle null for every other field. Issue and expiry dates stay as raw strings, and no parsing
 * happens here. The files list nests UserDocumentFileInfoResponse entries and can itself be null.
 */
package ru.cylatra.rolf.sts.api.model

import com.galvevo.sdk.network.annotations.models.SerializedName

data class CarDocumentsResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("documentTypeId")
    val documentTypeId: Long,
    @SerializedName("carId")
    val carId: Long?,
    @SerializedName("gosnomer")
    val gosnomer: String?,
    @SerializedName("documentSeries")
    val documentSeries: String?,
    @SerializedName("documentNumber")
    val documentNumber: String?,
    @SerializedName("documentIssuedDate")
    val documentIssuedDate: String?,
    @SerializedName("documentExpireDate")
    val documentExpireDate: String?,
    @SerializedName("documentIssuer")
    val documentIssuer: String?,
    @SerializedName("billId")
    val billId: String?,
    @SerializedName("files")
    val files: List<UserDocumentFileInfoResponse>?,
    @SerializedName("finesMonitoringEnabled")
    val finesMonitoringEnabled: Boolean?,
    @SerializedName("brandId")
    val brandId: String?,
    @SerializedName("modelId")
    val modelId: String?,
    @SerializedName("carYear")
    val carYear: String?,
    @SerializedName("carRegNumber")
    val carRegNumber: String?,
    @SerializedName("carModelName")
    val carModelName: String?,
    @SerializedName("carBrandName")
    val carBrandName: String?
)
