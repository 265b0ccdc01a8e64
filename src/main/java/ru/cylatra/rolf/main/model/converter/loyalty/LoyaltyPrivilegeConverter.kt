/*
 * Maps one privilege from the loyalty level response to LoyaltyLevel.Privilege. Text, status,
 * button styling, navigation action and phones are copied as they are, and the optional history
 * record is converted with HistoryRecordConverter. LoyaltyLevelConverter applies it to every
 * element of the privilege list.
 */
package ru.cylatra.rolf.main.model.converter.loyalty

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.LoyaltyLevelResponse
import ru.cylatra.rolf.main.model.loyalty.LoyaltyLevel

class LoyaltyPrivilegeConverter @Inject constructor(
    private val historyConverter: HistoryRecordConverter
) : BaseDataConverter<LoyaltyLevelResponse.PrivilegeResponse, LoyaltyLevel.Privilege> {

    override fun convert(response: LoyaltyLevelResponse.PrivilegeResponse): LoyaltyLevel.Privilege {
        return LoyaltyLevel.Privilege(
            name = response.name,
            description = response.description,
            isWaitForExecution = response.isWaitForExecution,
            isCompleted = response.isCompleted,
            serviceType = response.serviceType,
            historyRecord = response.historyRecord?.let { historyConverter.convert(it) },
            buttonName = response.buttonName,
            buttonColor = response.buttonColor,
            buttonTitleColor = response.buttonTitleColor,
            navigationAction = response.navigationAction,
            phones = response.phones
        )
    }
}
