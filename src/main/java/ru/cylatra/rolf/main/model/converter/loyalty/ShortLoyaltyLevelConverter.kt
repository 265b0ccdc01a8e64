/*
 * Copies a short loyalty level info response into ShortLoyaltyLevelInfo from the loyalty UI data
 * package. It keeps the id, the name, the single and plural privilege fields and the minimum
 * value, all without conversion.
 */
package ru.cylatra.rolf.main.model.converter.loyalty

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.ShortLoyaltyLevelInfoResponse
import ru.cylatra.rolf.main.ui.loyalty.data.ShortLoyaltyLevelInfo

/**
 * It needs no collaborators, so the injector can create it with an empty constructor.
 */
class ShortLoyaltyLevelConverter @Inject constructor()
    :
    BaseDataConverter<ShortLoyaltyLevelInfoResponse, ShortLoyaltyLevelInfo> {

    override fun convert(response: ShortLoyaltyLevelInfoResponse): ShortLoyaltyLevelInfo {
        // The names differ only by the plural: response.privilege goes to privilege, and
        // response.privileges to privileges.
        return ShortLoyaltyLevelInfo(
            id = response.id,
            name = response.name,
            privilege = response.privilege,
            minValue = response.minValue,
            privileges = response.privileges
        )
    }
}
