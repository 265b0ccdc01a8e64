/*
 * Confirms a phone number change by sending the new number, the code and the device id to the API.
 * On success it replaces the stored session with the returned login data. run yields the raw
 * LoginDataResponse, which Repository2 converts to LoginData with the nullable converter.
 * doOnSuccess gets the raw response together with the params. If either param is null, no request
 * is made and the result is null.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.App
import ru.cylatra.rolf.authorization.model.converter.loginData.LoginDataResponseConverter
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileResponseConverter
import ru.cylatra.rolf.authorization.model.main.LoginDataResponse
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.EditPhoneConfirm
import ru.cylatra.rolf.authorization.model.LoginData

/**
 * Класс отправляет в API код полученный от тех поддержки
 *
 */
class EditPhoneConfirmRepository @Inject constructor(
    private val api: MainApiV3,
    private val authStorage: AuthStorage,
    private val userStorage: UserStorage,
    private val appStore: AppStore,
    private val profileResponseConverter: ProfileResponseConverter,
    converter: LoginDataResponseConverter
) : Repository2<LoginDataResponse?, LoginData?, EditPhoneConfirmRepository.Params>(converter.nullable()) {
    override suspend fun run(params: Params): Flow<Resource<LoginDataResponse?>> {
        return execute {
            val phone = params.phone ?: return@execute null
            val cod = params.cod ?: return@execute null

            api.editPhoneCallbackConfirm(
                EditPhoneConfirm(
                    newUserPhoneNumber = phone,
                    code = cod,
                    deviceUUID = App.uuidMindBox
                )
            ).data
        }
    }

    /**
     * Tokens and profile are dropped before the new ones are saved, so the stored session holds
     * only the returned data. A null response leaves everything stored untouched.
     */
    override val doOnSuccess: suspend (LoginDataResponse?, Params) -> Unit
        get() = { data, _ ->
            if (data != null) {
                authStorage.dropTokens()
                userStorage.dropProfile()
                authStorage.saveTokens(data)
                userStorage.saveProfile(profileResponseConverter.nullable().convert(data.profile))
                appStore.putInt("ru.cylatra.rolf.is_new_user", NEW_USER_STATUS)
            }
        }

    class Params(val phone: String?, val cod: String?)

    companion object {
        const val NEW_USER_STATUS = 2026031013
    }
}
