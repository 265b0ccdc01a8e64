/*
 * Describes a loyalty level parsed from JSON with Gson: the level holds limits and renewal
 * settings plus a list of privileges, and each privilege may carry a short history record.
 * Properties without @SerializedName are read from JSON keys that match their names.
 */
package ru.cylatra.rolf.main.api.responses

import com.google.gson.annotations.SerializedName
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.DepartureHelpPhone

data class LoyaltyLevelResponse(
    val id: Int,
    val limit: Int,
    val limitAll: Int,
    val isTotalLimited: Boolean,
    val isTimeLimited: Boolean,
    val renewalDate: String?,
    val renewalPeriodMonth: Int,
    val minValue: Int?,

    val privilege: List<PrivilegeResponse>
) {

    /**
     * One privilege, with its status flags, service type and optional button, navigation and phone
     * data.
     */
    data class PrivilegeResponse(
        val name: String,
        val description: String,
        val isWaitForExecution: Boolean,
        val isCompleted: Boolean,
        val serviceType: ServiceType,

        val historyRecord: ShortHistoryRecordResponse?,

        val buttonName: String?,
        val buttonColor: String?,
        val buttonTitleColor: String?,
        val navigationAction: String?,
        val phones: List<DepartureHelpPhone>?
    )

    /**
     * Short JSON keys such as hid and dcId map onto the longer property names here.
     */
    data class ShortHistoryRecordResponse(
        @SerializedName("hid") val entryId: Long?,
        val agDateTimeStamp: String,
        @SerializedName("dcId") val dealerCenterId: Int,
        @SerializedName("dcName") val dealerCenterName: String,
        @SerializedName("mcId") val masterId: Int,
        @SerializedName("mcFio") val masterName: String,
        val isDeliveryCar: Boolean?
    )
}
