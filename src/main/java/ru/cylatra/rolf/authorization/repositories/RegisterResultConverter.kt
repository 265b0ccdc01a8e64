/*
 * Maps the raw confirm response to RegisterResult. Login data goes through
 * LoginDataResponseConverter wrapped by nullable(), and the SMS code is copied as is.
 */
package ru.cylatra.rolf.authorization.repositories

import javax.inject.Inject

import ru.cylatra.rolf.authorization.model.converter.loginData.LoginDataResponseConverter
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable

class RegisterResultConverter @Inject constructor(
    private val loginDataConverter: LoginDataResponseConverter,
) : BaseDataConverter<RegisterResultResponse, RegisterResult> {

    /**
     * Only data needs converting. smsCode is a plain String on both sides.
     */
    override fun convert(response: RegisterResultResponse): RegisterResult = RegisterResult(
        data = loginDataConverter.nullable().convert(response.data),
        smsCode = response.smsCode
    )
}
