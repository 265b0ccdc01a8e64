/*
 * Builds the LoyaltyLevel model from a loyalty level response. Limits, flags and the minimum value
 * are copied, and the renewal date string is parsed to a date. Each privilege goes through
 * LoyaltyPrivilegeConverter, which in turn uses HistoryRecordConverter for its history record.
 */
package ru.cylatra.rolf.main.model.converter.loyalty

import javax.inject.Inject

import org.joda.time.format.DateTimeFormat

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.main.api.responses.LoyaltyLevelResponse
import ru.cylatra.rolf.main.model.loyalty.LoyaltyLevel

class LoyaltyLevelConverter @Inject constructor(
    private val privilegeConverter: LoyaltyPrivilegeConverter
) : BaseDataConverter<LoyaltyLevelResponse, LoyaltyLevel> {

    /**
     * Unlike the pattern in HistoryRecordConverter, this one has no offset part.
     */
    private val dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")

    override fun convert(response: LoyaltyLevelResponse): LoyaltyLevel {
        return LoyaltyLevel(
            id = response.id,
            totalLimit = response.limitAll,
            isTotalLimited = response.isTotalLimited,
            isTimeLimited = response.isTimeLimited,
            renewalDate = response.renewalDate?.let { dateFormat.parseLocalDate(it) },
            renewalPeriodMonth = response.renewalPeriodMonth,
            minValue = response.minValue,
            privileges = response.privilege.convertList(privilegeConverter)
        )
    }
}
