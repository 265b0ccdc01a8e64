/*
 * Sends app analytics, partly through the injected AnalyticsImpl and partly straight to
 * AppMetrica. The push and notification methods build a bundle that carries the current user's id,
 * and they pick the event name from the fromPush flag. logEvent(AnalyticsEvent) first runs side
 * effects for the event's type, such as rotating recently viewed cars in AppStore or sending a
 * user profile. It then reports the event to AppMetrica under its toString name, unless the event
 * is an insider attribute without a metrica name. reportEvent sends a raw named event and records
 * the name in the shared historyFlowList.
 */
package ru.cylatra.rolf.core.analytics

import android.content.Context
import androidx.core.os.bundleOf
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import ru.cylatra.rolf.analytics.AnalyticsImpl
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.ext.areNotificationsEnabled
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import timber.log.Timber

@Singleton
class AnalyticsTracker @Inject constructor(
    private val context: Context,
    private val analyticsImpl: AnalyticsImpl,
    private val user: ChatUser,
    private val authStorage: AuthStorage,
    private val appStore: AppStore
) {

    companion object {
        const val USER_ID = "USER_ID"
        const val ACTION_CALL = "Позвонить"
        const val ACTION_FEEDBACK = "Написать"
        const val ACTION_BY_NOTIFICATION = "ACTION_BY_NOTIFICATION"
        const val OPEN_NOTIFICATION = "OPEN_NOTIFICATION"
        const val ACTION_BY_PUSH = "ACTION_BY_PUSH"
        const val APP_OPEN_BY_PUSH = "APP_OPEN_BY_PUSH"

        /**
         * Lives in the companion, so all instances share it. As a set it keeps each reported name
         * once, and this class only adds to it.
         */
        val historyFlowList = mutableSetOf<String>()
    }

    fun logPush(
        fromPush: Boolean?,
        id: Long,
        type: Int
    ) {
        val params = bundleOf(
            "item_id" to id,
            "content_type" to type,
            USER_ID to user.id()
        )

        // A null fromPush counts as false and is logged as OPEN_NOTIFICATION.
        if (fromPush == true) analyticsImpl.sendEvent(APP_OPEN_BY_PUSH, params)
        else analyticsImpl.sendEvent(OPEN_NOTIFICATION, params)
    }

    fun logEvent(fromPush: Boolean, type: Int, what: String) {
        val params = bundleOf(
            "content_type" to type,
            "value" to what,
            USER_ID to user.id()
        )

        if (fromPush) analyticsImpl.sendEvent(ACTION_BY_PUSH, params)
        else analyticsImpl.sendEvent(ACTION_BY_NOTIFICATION, params)
    }

    fun logEvent(event: AnalyticsEvent) {
        if (event is AnalyticsEvent.CarDescription) {
            // The car rotation runs only for an authorised user. car.isNew() picks the NEW or
            // PROBEG key set, so each kind keeps its own three slots.
            if (authStorage.isUserAuthorized()) {
                val sendNewCar = event.car.isNew()
                // All three slots are read before any write so the old values survive for the
                // shift below, with -1 marking an empty slot.
                val car1ID = appStore.getInt(if (sendNewCar) "PROFILE_NEW_CAR_1_ID" else "PROFILE_PROBEG_CAR_1_ID", -1)
                val dc1Id = appStore.getInt(if (sendNewCar) "PROFILE_NEW_CAR_1_DC" else "PROFILE_PROBEG_CAR_1_DC", -1)
                val car2ID = appStore.getInt(if (sendNewCar) "PROFILE_NEW_CAR_2_ID" else "PROFILE_PROBEG_CAR_2_ID", -1)
                val dc2Id = appStore.getInt(if (sendNewCar) "PROFILE_NEW_CAR_2_DC" else "PROFILE_PROBEG_CAR_2_DC", -1)
                val car3ID = appStore.getInt(if (sendNewCar) "PROFILE_NEW_CAR_3_ID" else "PROFILE_PROBEG_CAR_3_ID", -1)
                val dc3Id = appStore.getInt(if (sendNewCar) "PROFILE_NEW_CAR_3_DC" else "PROFILE_PROBEG_CAR_3_DC", -1)

                appStore.putInt(if (sendNewCar) "PROFILE_NEW_CAR_1_ID" else "PROFILE_PROBEG_CAR_1_ID", event.car.carUID)
                appStore.putInt(if (sendNewCar) "PROFILE_NEW_CAR_1_DC" else "PROFILE_PROBEG_CAR_1_DC", event.car.dcId ?: -1)

                //shift cars
                if (car1ID!! >= 0) appStore.putInt(if (sendNewCar) "PROFILE_NEW_CAR_2_ID" else "PROFILE_PROBEG_CAR_2_ID", car1ID)
                if (car1ID!! >= 0) appStore.putInt(if (sendNewCar) "PROFILE_NEW_CAR_2_DC" else "PROFILE_PROBEG_CAR_2_DC", dc1Id)
                // Example: slots 5, 7, 9 plus car 11 become 11, 5, 7, dropping the old third car.
                // With only slot 1 set, 5, -1, -1 becomes 11, 5, -1.
                if (car2ID!! >= 0) appStore.putInt(if (sendNewCar) "PROFILE_NEW_CAR_3_ID" else "PROFILE_PROBEG_CAR_3_ID", car2ID)
                if (car2ID!! >= 0) appStore.putInt(if (sendNewCar) "PROFILE_NEW_CAR_3_DC" else "PROFILE_PROBEG_CAR_3_DC", dc2Id)
            }
        } else if (event is AnalyticsEvent.AuthPhone) {
            // Each auth type sends the same profile, and only on success.
            if (event.isSuccessful)
                AppMetrica.reportUserProfile(userProfile())
        } else if (event is AnalyticsEvent.AuthVk) {
            if (event.isSuccessful)
                AppMetrica.reportUserProfile(userProfile())
        } else if (event is AnalyticsEvent.AuthFacebook) {
            if (event.isSuccessful)
                AppMetrica.reportUserProfile(userProfile())
        } else if (event is AnalyticsEvent.AuthSms) {
            if (event.isSuccessful)
                AppMetrica.reportUserProfile(userProfile())
        } else if (event == AnalyticsEvent.AppOpen) {
            if (authStorage.isUserAuthorized()) {
                AppMetrica.reportUserProfile(userProfile())
            }
        } else if (event is AnalyticsEvent.Loyalty) {
            AppMetrica.reportEvent(event.toString(), event.params())
        }

        Timber.d(
            "logging event: %s, params: %s, insiderParams: %s",
            event,
            event.params()?.toString(),
            event.insiderParams()?.toString()
        )

        // Only insider attributes without a metricaName are skipped. Before each report the
        // profile id is set to AppMetrica.getUuid for this context.
        if (event.metricaName() != null) {
            AppMetrica.setUserProfileID(AppMetrica.getUuid(context))
            AppMetrica.reportEvent(event.toString(), event.params())
        } else if (!event.isInsiderAttribute()) {
            AppMetrica.setUserProfileID(AppMetrica.getUuid(context))
            AppMetrica.reportEvent(event.toString(), event.params())
        }
    }

    private fun userProfile(): UserProfile {
        val builder = UserProfile.newBuilder()
        // Birth date is added only when the user has one. Notification state is always added and
        // is read at call time.
        user.birthdate()?.let {
            builder.apply(
                Attribute.birthDate().withBirthDate(
                    Calendar.getInstance().apply { time = it }
                )
            )
        }
        builder.apply(Attribute.notificationsEnabled().withValue(context.areNotificationsEnabled()))
        return builder.build()
    }

    fun reportEvent(event: String, parameters: String? = null) {
        Timber.d("report_event $event")
        // With parameters, the string is sent as the event's value. Without them, only the name is
        // sent.
        parameters?.let {
            Timber.d("report_event параметры $it")
            AppMetrica.reportEvent(event, it)
        } ?: AppMetrica.reportEvent(event)

        historyFlowList.add(event)
    }
}
