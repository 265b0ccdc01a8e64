/*
 * Confirms an SMS code with the auth API, then stores the resulting session and profile and tells
 * the SDKs who the user is. run picks the restore-confirm or register-confirm call based on
 * Params.codeConfirmType and wraps the returned login data together with the code. The inherited
 * execute helper turns this into a Flow of Resource, and the injected RegisterResultConverter maps
 * the response to RegisterResult. The overridden doOnSuccess then saves tokens and profile,
 * inserts the profile entity, sends the user id to OneSignal, GalveVo and UserX, sets a flag in
 * AppStore and reconnects chat events.
 */
package ru.cylatra.rolf.authorization.repositories

import android.content.Context

import com.galvevo.sdk.GalveVoManager
import com.onesignal.OneSignal

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.Flow

import pro.userx.UserX

import ru.cylatra.rolf.App
import ru.cylatra.rolf.authorization.api.AuthApiV3
import ru.cylatra.rolf.authorization.model.api.RegisterConfirmRequest
import ru.cylatra.rolf.authorization.model.api.RestoreConfirmRequest
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileResponseConverter
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileToEntityConverter
import ru.cylatra.rolf.authorization.ui.register.code.CodeConfirmType
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.domain.repositories.SubscribeChatEvents
import ru.cylatra.rolf.main.persistance.ProfileDao

class RegisterConfirmRepository @Inject constructor(
    private val context: Context,
    private val api: AuthApiV3,
    private val authStorage: AuthStorage,
    private val userStorage: UserStorage,
    private val profileDao: ProfileDao,
    private val appStore: AppStore,
    private val chatUser: ChatUser,
    private val galveVoManager: GalveVoManager?,
    private val profileResponseConverter: ProfileResponseConverter,
    private val profileToEntityConverter: ProfileToEntityConverter,
    private val subscribeChatEventsProvider: Provider<SubscribeChatEvents>,
    converter: RegisterResultConverter,
) : Repository2<RegisterResultResponse, RegisterResult, RegisterConfirmRepository.Params>(converter) {

    override suspend fun run(params: Params): Flow<Resource<RegisterResultResponse>> = execute {
        // With CodeConfirmType.Restore and a null phone, let is skipped, so no request is sent and
        // loginData is null. Any other type, including a null one, goes to registerSmsConfirm even
        // when phone is null.
        val loginData = if (params.codeConfirmType is CodeConfirmType.Restore) params.phone?.let {
            api.restoreConfirm(
                RestoreConfirmRequest(
                    phone = it,
                    smsCode = params.smsCode,
                )
            ).data
        } else api.registerSmsConfirm(
            RegisterConfirmRequest(
                phone = params.phone,
                firstName = params.firstName,
                lastName = params.lastName,
                smsCode = params.smsCode,
                deviceUUID = App.uuidMindBox,
            )
        ).data

        // The submitted smsCode is passed along unchanged, so the result carries the code that was
        // confirmed.
        RegisterResultResponse(
            data = loginData,
            smsCode = params.smsCode
        )
    }

    /**
     * The getter builds a new lambda on each access. Because response is nullable, every step
     * reads it through safe calls.
     */
    override val doOnSuccess: suspend (RegisterResultResponse?, Params) -> Unit
        get() = { response, _ ->
            authStorage.saveTokens(response?.data)

            val profile = profileResponseConverter.nullable().convert(response?.data?.profile)
            userStorage.saveProfile(profile)
            profileToEntityConverter.nullable().convert(profile)?.let { profileDao.insert(it) }

            profile?.let {
                // One string form of internalUserId is sent to all four SDKs. galveVoManager is
                // injected as nullable, and its call is skipped when it is absent.
                val userId = it.internalUserId.toString()
                OneSignal.sendTag("user", userId)
                OneSignal.setExternalUserId(userId)
                galveVoManager?.setUserId(userId)
                UserX.setUserId(userId)
            }

            appStore
                .putInt("ru.cylatra.rolf.is_new_user", 2026031013)

            subscribeChatEventsProvider.get().reconnect()
        }

    /**
     * smsCode is required, while phone and names are optional. In restore mode a missing phone
     * means no API call is made.
     */
    class Params(
        val phone: String?,
        val firstName: String?,
        val lastName: String?,
        val smsCode: String,
        val codeConfirmType: CodeConfirmType?
    )
}
