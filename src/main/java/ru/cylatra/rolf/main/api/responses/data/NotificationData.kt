package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.main.api.responses.data.notification.Notification

/**
 * The payload of a push (and the data field of a stored notification): which kind of event it is
 * and the ids the screens need to open it. Keys are the server's capitalised names.
 */
@Parcelize
data class NotificationData(
    @SerializedName("Platform") val platform: Int = 0,
    // A Mindbox payload names its (text) type "type": it then fails here and is routed as a deeplink.
    @SerializedName("Type", alternate = ["type"]) val type: Int = 0,
    @SerializedName("ObjectId") val objectId: Long? = null,
    @SerializedName("Hid") val hid: String? = null,
    @SerializedName("AgId") val agId: Int? = null,
    @SerializedName("PaymentId") val paymentId: String? = null,
    @SerializedName("PaymentUrl") val paymentUrl: String? = null,
    @SerializedName("NotificationId") val notificationId: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Content") val content: String? = null,
    @SerializedName("ImageUrl") val imageUrl: String? = null,
    @SerializedName("PushsourceID") val pushsourceID: String? = null,
    @SerializedName("AdditionalTypeId") val additionalTypeId: String? = null,
    @SerializedName("DealerCenterId") val dealerCenterId: Int? = null,
    @SerializedName("PromoId") val promoId: String? = null,
    @SerializedName("ProposalId") val proposalId: String? = null,
    @SerializedName("Status") val status: String? = null,
    @SerializedName("InsuranceEventType") val insuranceEventType: Int? = null,
    @SerializedName("IsProlong") val isProlong: Boolean? = null,
    @SerializedName("CalculateRequestId") val calculateRequestId: String? = null,
    @SerializedName("AgreementRequestId") val agreementRequestId: String? = null,
    // Filled only for an old-OSAGO renewal link (Deeplink.OsagoOld), never by the server; the
    // prolongation reads them as the policy to renew.
    val osagoCarPreviewMake: String? = null,
    val osagoCarPreviewSeries: String? = null,
    val osagoCarPreviewNumber: String? = null,
    val osagoCarPreviewDate: String? = null,
    @SerializedName("InsurancePolicySeries") val insurancePolicySeries: String? = osagoCarPreviewSeries,
    @SerializedName("InsurancePolicyNumber") val insurancePolicyNumber: String? = osagoCarPreviewNumber,
    @SerializedName("ExpirationDate") val expirationDate: String? = osagoCarPreviewDate,
    // A saved search's push (type 12): the search and its catalogue, read back as NotificationSearchData.
    @SerializedName("SearchFilterSaveId") val searchFilterSaveId: String? = null,
    @SerializedName("CarCatalogType") val carCatalogType: Int? = null,
    val needOpenUrl: Boolean = false,
) : Parcelable {

    /** A new chat message. */
    fun isChatType(): Boolean = type == Notification.TYPE_CHAT_MESSAGES

    /** An e-OSAGO calculation or agreement result, told apart by [insuranceEventType]. */
    fun isEosagoNotification(): Boolean = type == Notification.TYPE_EOSAGO

    /** Any other type the notifications list knows. */
    fun isNotificationType(): Boolean = !isChatType() && !isEosagoNotification()

    /** The same event as an item of the notifications list. */
    fun asNotification(): Notification = Notification(
        objectId = objectId ?: 0L,
        id = notificationId.orEmpty(),
        created = null,
        createdTimeStamp = 0.0,
        type = type,
        content = content,
        title = title,
        // The push's own fields, as a stored notification's data holds them, for the types that read it.
        data = Gson().toJson(this),
        read = false,
        dealerCenterId = dealerCenterId,
        hid = hid,
        paymentId = paymentId
    )
}
