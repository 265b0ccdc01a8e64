/*
 * Confirms an SMS login code with the auth API and, on success, stores the new session and resets
 * user-bound state. run sends the phone and code through execute, which yields a Flow of Resource;
 * the base class converts the raw response with the null-tolerant LoginDataResponseConverter.
 * doOnSuccess receives that raw response together with the same Params. It saves tokens and
 * profile, tags the push and analytics SDKs with the user id, clears cached catalog cars and
 * reconnects chat events.
 */
package ru.cylatra.rolf.authorization.repositories

import android.content.Context

import com.galvevo.sdk.GalveVoManager
import com.onesignal.OneSignal

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.Flow

import pro.userx.UserX

import ru.cylatra.rolf.authorization.api.AuthApiV3
import ru.cylatra.rolf.authorization.model.LoginData
import ru.cylatra.rolf.authorization.model.api.LoginSmsConfirmRequest
import ru.cylatra.rolf.authorization.model.converter.loginData.LoginDataResponseConverter
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileResponseConverter
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileToEntityConverter
import ru.cylatra.rolf.authorization.model.main.LoginDataResponse
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.domain.repositories.SubscribeChatEvents
import ru.cylatra.rolf.main.persistance.ProfileDao
import ru.cylatra.rolf.main.persistance.main_catalog_cars.MainCatalogCarDao

class LoginSmsConfirmRepository @Inject constructor(
    private val context: Context,
    private val api: AuthApiV3,
    private val userStorage: UserStorage,
    private val authStorage: AuthStorage,
    private val appStore: AppStore,
    private val profileDao: ProfileDao,
    private val mainCatalogCarDao: MainCatalogCarDao,
    private val galveVoManager: GalveVoManager?,
    private val profileResponseConverter: ProfileResponseConverter,
    private val profileToEntityConverter: ProfileToEntityConverter,
    private val subscribeChatEventsProvider: Provider<SubscribeChatEvents>,
    converter: LoginDataResponseConverter
) : Repository2<LoginDataResponse?, LoginData?, LoginSmsConfirmRepository.Params>(converter.nullable()) {

    /**
     * phone is nullable here, but run dereferences it with !!, so a null phone throws a
     * NullPointerException when the execute block runs.
     */
    class Params(val phone: String?, val code: String)

    override suspend fun run(params: Params): Flow<Resource<LoginDataResponse?>> =
        execute {
            val body = LoginSmsConfirmRequest(
                phone = params.phone!!,
                code = params.code
            )
            api.loginSmsConfirm(body).data
        }

    /**
     * Nothing happens for a null response. With a null profile, tokens are still saved, while the
     * entity insert and user-id tagging are skipped.
     */
    override val doOnSuccess: suspend (LoginDataResponse?, Params) -> Unit = { data, params ->
        data?.let {
            val profile = profileResponseConverter.nullable().convert(data.profile)
            authStorage.saveTokens(data)
            userStorage.saveProfile(profile)
            profileToEntityConverter.nullable().convert(profile)?.let { profileDao.insert(it) }
            // Each successful confirmation overwrites this key with the same fixed integer.
            appStore.putInt(
                "ru.cylatra.rolf.is_new_user",
                2026031013
            )
            // One internal id string goes to OneSignal as both the user tag and the external id,
            // to UserX, and to GalveVo when it is injected.
            profile?.internalUserId?.toString()?.let {
                OneSignal.sendTag("user", it)
                OneSignal.setExternalUserId(it)
                UserX.setUserId(it)
                galveVoManager?.setUserId(it)
            }
            mainCatalogCarDao.clear()
            // The Provider defers creating SubscribeChatEvents until a login has succeeded.
            subscribeChatEventsProvider.get().reconnect()
        }
    }
}
