/*
 * Confirms a phone number with an SMS code, either to restore an account or to finish
 * registration, and stores the resulting session and profile. run picks the endpoint from the
 * confirm type and wraps the returned data with the sent SMS code inside execute. The converter is
 * handed to Repository2 to turn that response into a RegisterResult. doOnSuccess saves tokens,
 * caches the profile in UserStorage and the profile DAO, passes the internal user id to the push
 * and analytics SDKs, writes a flag into AppStore and reconnects chat events.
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
import ru.cylatra.rolf.authorization.model.Profile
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

class RegisterConfirmPhoneRepository @Inject constructor(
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
    converter: RegisterResultConverter
) : Repository2<RegisterResultResponse, RegisterResult, RegisterConfirmRepository.Params>(converter) {

    override suspend fun run(params: RegisterConfirmRepository.Params): Flow<Resource<RegisterResultResponse>> {
        return execute {
            // Only the Restore type uses the restore endpoint; every other confirm type goes to
            // registerPhoneConfirm.
            val data = if (params.codeConfirmType is CodeConfirmType.Restore) {
                // Restore needs a phone; with a null phone no request is built, no call is made
                // and data stays null.
                val restoreConfirmRequest = params.phone?.let {
                    RestoreConfirmRequest(
                        phone = it,
                        smsCode = params.smsCode
                    )
                }
                restoreConfirmRequest?.let { api.restoreConfirm(it) }?.data
            } else {
                // Registration sends phone, names and code as given, even if null, along with the
                // device UUID held on App.
                api.registerPhoneConfirm(
                    RegisterConfirmRequest(
                        phone = params.phone,
                        firstName = params.firstName,
                        lastName = params.lastName,
                        smsCode = params.smsCode,
                        deviceUUID = App.uuidMindBox
                    )
                ).data
            }

            // The SMS code travels with the response even when data is null.
            RegisterResultResponse(data, params.smsCode)
        }
    }

    /**
     * Each step tolerates a null response: saveTokens gets the null data as is, both converters
     * run through nullable(), and the DAO insert and user-id calls are skipped when the profile is
     * null.
     */
    override val doOnSuccess: suspend (RegisterResultResponse?, RegisterConfirmRepository.Params) -> Unit
        get() = { response, params ->
            authStorage.saveTokens(response?.data)

            val profile = profileResponseConverter.nullable()
                .convert(response?.data?.profile) as Profile?

            userStorage.saveProfile(
                profile
            )

            val profileEntity = profileToEntityConverter.nullable().convert(profile)
            profileEntity?.let {
                profileDao.insert(it)
            }

            profile?.internalUserId?.toString()?.let { internalUserId ->
                OneSignal.sendTag("user", internalUserId)
                // The same id string is used as a OneSignal tag, the OneSignal external id, and
                // the GalveVo and UserX user ids.
                OneSignal.setExternalUserId(internalUserId)
                // The manager is injected as nullable, so this call is skipped when it is absent.
                galveVoManager?.setUserId(internalUserId)
                UserX.setUserId(internalUserId)
            }

            // Remembers the app version in which the user registered
            appStore.putInt("ru.cylatra.rolf.is_new_user", 2026031013)
            subscribeChatEventsProvider.get().reconnect()
        }

}
