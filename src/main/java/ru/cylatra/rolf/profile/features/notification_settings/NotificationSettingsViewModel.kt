/*
 * Loads notification flags from the profile and sends changed flags, with one shared flow exposing
 * the results of both. Profile results go through handle and are mapped to
 * NotificationSettingsData. Each send result's data is kept in a state flow. notificationSettings
 * merges the two, so subscribers get whichever value arrived last.
 */
package ru.cylatra.rolf.profile.features.notification_settings

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.NotificationSettingsData
import ru.cylatra.rolf.main.domain.repositories.NotificationSettingsRepository
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository

class NotificationSettingsViewModel @Inject constructor(
    private val getProfileRepository: ProfileRepository,
    private val notificationSettingsRepository: NotificationSettingsRepository
) :
    BaseViewModel() {

    /**
     * Starts as null so nothing is emitted before the first send. It sits above
     * notificationSettings because property initializers run top to bottom, and merge reads this
     * field.
     */
    private val mNotificationSendResult = MutableStateFlow<NotificationSettingsData?>(null)

    fun sendNotificationSettings(
        allowPromoNotifications: Boolean,
        allowLoyaltyProgramNotifications: Boolean,
        allowCatalogNotifications: Boolean
    ) {
        launch {
            notificationSettingsRepository(
                NotificationSettingsRepository.Params(
                    allowPromoNotifications,
                    allowLoyaltyProgramNotifications,
                    allowCatalogNotifications
                )
            ).collect {
                handle(it) {
                    mNotificationSendResult.value = it.data
                }
            }
        }
    }

    /**
     * Cold flow, so the profile request runs again each time shareIn starts collecting. Results
     * with null data are dropped after handle has seen them.
     */
    private val profileNotificationSettings = flow { emitAll(getProfileRepository(Unit)) }.onEach {
        handle(it)
    }.mapNotNull { res ->
        res.data?.let {
            NotificationSettingsData(
                allowPromoNotifications = it.allowPromoNotifications,
                allowLoyaltyProgramNotifications = it.allowLoyaltyProgramNotifications,
                allowVehiclePriceNotifications = it.allowVehiclePriceNotifications
            )
        }
    }

    val notificationSettings = merge(
        mNotificationSendResult.filterNotNull(),
        profileNotificationSettings
    )
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            1
        )

}
