/*
 * Sends the user's three notification choices to the server and keeps a local record of the promo
 * choice. run builds the request body from Params. The doOnSuccess hook receives the response and
 * Params, saves the promo flag in AppStore, and sets or removes a OneSignal tag to match it.
 */
package ru.cylatra.rolf.main.domain.repositories

import com.onesignal.OneSignal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.NotificationSettingsData

class NotificationSettingsRepository @Inject constructor(
    private val api: MainApiV3,
    private val appStore: AppStore
) : Repository2.NoConverter<NotificationSettingsData?, NotificationSettingsRepository.Params>() {

    class Params(
        val allowPromoNotifications: Boolean,
        val allowLoyaltyProgramNotifications: Boolean,
        val allowCatalogNotifications: Boolean
    )

    override suspend fun run(params: Params): Flow<Resource<NotificationSettingsData?>> {
        /**
         * The response data may be null, which the nullable result type allows.
         */
        return execute {
            api.sendNotificationSettings(
                NotificationSettingsData(
                    params.allowPromoNotifications,
                    params.allowLoyaltyProgramNotifications,
                    params.allowCatalogNotifications
                )
            ).data
        }
    }

    /**
     * Only the promo flag is used here; the response and the other two flags are ignored. The
     * getter builds a new lambda on every read.
     */
    override val doOnSuccess: suspend (NotificationSettingsData?, Params) -> Unit
        get() = { _, params ->
            appStore.putBoolean("ru.cylatra.rolf.loyalty_push_enabled", params.allowPromoNotifications)
            if (params.allowPromoNotifications) {
                OneSignal.sendTag("info", "1")
            } else {
                OneSignal.deleteTag("info")
            }
        }
}
