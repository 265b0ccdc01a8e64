/*
 * Confirms a phone-call login code with the auth API and, on a non-null response, stores the
 * session locally and passes the user id to outside SDKs. run sends the phone and code inside
 * execute and emits the raw response, while the parent is given the nullable form of the LoginData
 * converter. doOnSuccess then saves tokens and profile, inserts the profile entity, sets user ids,
 * clears cached catalog cars and reconnects chat events.
 */
package ru.cylatra.rolf.authorization.repositories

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

/**
 * Repository to confirm phone call code to login
 */
class LoginPhoneCallConfirmRepository @Inject constructor(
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
  converter: LoginDataResponseConverter,
) : Repository2<LoginDataResponse?, LoginData?, LoginPhoneCallConfirmRepository.Params>(converter.nullable()) {
  override suspend fun run(params: Params): Flow<Resource<LoginDataResponse?>> {
    return execute {
      // Phone is nullable in Params but required here, so a null phone throws NullPointerException
      // inside the execute block.
      val phone = params.phone!!
      val request = LoginSmsConfirmRequest(phone, params.code)
      api.loginPhoneCallConfirm(request).data
    }
  }

  override val doOnSuccess: suspend (LoginDataResponse?, Params) -> Unit
    get() = { data, _ ->
      data?.let { response ->
        val profile = profileResponseConverter.nullable().convert(response.profile)
        authStorage.saveTokens(response)
        userStorage.saveProfile(profile)
        // The converted profile is converted again into a database entity, and the insert is
        // skipped when the profile or that conversion is null.
        profileToEntityConverter.nullable().convert(profile)?.let {
          profileDao.insert(it)
        }
        // This fixed value is stored under the key on every non-null response, even when no
        // profile came back.
        appStore.putInt("ru.cylatra.rolf.is_new_user", 2026031013)
        profile?.let {
          // The same string from internalUserId goes to each SDK below, and galveVoManager is
          // skipped when it was injected as null.
          val profileInternalId = profile.internalUserId.toString()
          OneSignal.sendTag("user", profileInternalId)
          OneSignal.setExternalUserId(profileInternalId)
          UserX.setUserId(profileInternalId)
          galveVoManager?.setUserId(profileInternalId)
        }
        // Cached catalog cars are cleared, then the chat subscription is fetched lazily through
        // its Provider and reconnected after the tokens were saved.
        mainCatalogCarDao.clear()
        subscribeChatEventsProvider.get().reconnect()
      }
    }

  class Params(val phone: String?, val code: String)
}
