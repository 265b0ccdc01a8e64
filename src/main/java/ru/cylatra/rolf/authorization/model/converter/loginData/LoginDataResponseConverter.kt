/*
 * Maps a login response to LoginData by converting only its profile; the tokens and expiration
 * time in the response are not carried over. The profile goes through ProfileResponseConverter
 * wrapped with nullable(), which lets the nullable profile field be passed in.
 */
package ru.cylatra.rolf.authorization.model.converter.loginData

import javax.inject.Inject

import ru.cylatra.rolf.authorization.model.LoginData
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileResponseConverter
import ru.cylatra.rolf.authorization.model.main.LoginDataResponse
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable

class LoginDataResponseConverter @Inject constructor(
    private val profileResponseConverter: ProfileResponseConverter
) : BaseDataConverter<LoginDataResponse, LoginData> {
    override fun convert(response: LoginDataResponse): LoginData {
        return LoginData(
            profile = profileResponseConverter.nullable().convert(response.profile)
        )
    }
}
