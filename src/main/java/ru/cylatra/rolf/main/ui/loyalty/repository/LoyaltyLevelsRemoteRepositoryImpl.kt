/*
 * Loads loyalty level data from MainApiV3 and maps it into app models before handing it on. The
 * current level is converted as a single object, while the list of levels is mapped with a
 * separate short converter through toResultList.
 */
package ru.cylatra.rolf.main.ui.loyalty.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult
import ru.cylatra.rolf.core.data.toResultList
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.model.converter.loyalty.LoyaltyLevelConverter
import ru.cylatra.rolf.main.model.converter.loyalty.ShortLoyaltyLevelConverter
import ru.cylatra.rolf.main.model.loyalty.LoyaltyLevel
import ru.cylatra.rolf.main.ui.loyalty.data.ShortLoyaltyLevelInfo

class LoyaltyLevelsRemoteRepositoryImpl @Inject constructor(
    private val api: MainApiV3,
    private val loyaltyLevelConverter: LoyaltyLevelConverter,
    private val shortLoyaltyLevelConverter: ShortLoyaltyLevelConverter,
) : LoyaltyLevelsRemoteRepository {
    /**
     * The converter is passed into toResult, so callers receive the converted LoyaltyLevel instead
     * of the API's own response type.
     */
    override suspend fun getCurrentLoyaltyLevelsInfo(): Result<LoyaltyLevel> {
        return api.currentLoyaltyLevel()
            .toResult(loyaltyLevelConverter)
    }

    /**
     * toResultList applies ShortLoyaltyLevelConverter, so the Result holds ShortLoyaltyLevelInfo
     * items ready for display.
     */
    override suspend fun getLoyaltyLevelsInfo(): Result<List<ShortLoyaltyLevelInfo>> {
        return api.loyaltyLevelsInfo()
            .toResultList(shortLoyaltyLevelConverter)
    }

    inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson(json, object : TypeToken<T>() {}.type)
}
