/*
 * Turns a short privilege history record from the loyalty response into PrivilegeHistoryRecord.
 * Its timestamp string is parsed into a Joda LocalDateTime, and the dealer center, master and
 * delivery fields are copied unchanged. LoyaltyPrivilegeConverter calls it for each privilege that
 * has a history record.
 */
package ru.cylatra.rolf.main.model.converter.loyalty

import javax.inject.Inject

import org.joda.time.format.DateTimeFormat

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.LoyaltyLevelResponse
import ru.cylatra.rolf.main.model.loyalty.LoyaltyLevel

class HistoryRecordConverter @Inject constructor() :
    BaseDataConverter<LoyaltyLevelResponse.ShortHistoryRecordResponse, LoyaltyLevel.PrivilegeHistoryRecord> {

    /**
     * The formatter is built once per converter and reused. The trailing Z expects a numeric
     * offset such as +0300.
     */
    private val dateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")

    override fun convert(response: LoyaltyLevelResponse.ShortHistoryRecordResponse): LoyaltyLevel.PrivilegeHistoryRecord {
        return LoyaltyLevel.PrivilegeHistoryRecord(
            entryId = response.entryId,
            dateTime = dateTimeFormat.parseLocalDateTime(response.agDateTimeStamp),
            dealerCenterId = response.dealerCenterId,
            dealerCenterName = response.dealerCenterName,
            masterId = response.masterId,
            masterName = response.masterName,
            isDeliveryCar = response.isDeliveryCar
        )
    }
}
