/*
 * Asks the API to send an SMS code for sign-up or restore and reports success as a Boolean. A
 * signature is built from the endpoint URL, the phone, a random request id and a fixed suffix,
 * hashed with md5, and sent with the request.
 */
package ru.cylatra.rolf.authorization.repositories

import android.os.Parcelable

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.authorization.api.AuthApiV3
import ru.cylatra.rolf.authorization.model.api.RegisterRequest
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.core.ext.md5

class RegisterUser @Inject constructor(
    private val api: AuthApiV3,
    private val baseUrlConfigHolder: BaseUrlConfigHolder,
) : Repository2.NoConverter<Boolean, RegisterUser.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
        // The URL comes from the current base URL config, so the signed address follows whatever
        // base is set at call time.
        val url: String = baseUrlConfigHolder.urlConfigContainer.baseUrlV3 + "auth/signup/request-sms-code"
        // A new id on each call, so repeat requests for the same phone get different signatures.
        val requestId = UUID.randomUUID().toString()
        val signature = "${url}${params.phone}${requestId}SIGNATURE_SALT_PLACEHOLDER".md5()

        val response = api.registerBySms(
            body = RegisterRequest(
                phone = params.phone,
                requestId = requestId,
                sign = signature,
                restore = params.restore,
            )
        )

        // Only a literal true counts as success. Both null and false give false.
        return@execute response.data == true
    }

    /**
     * Parcelable so it can travel in Android bundles. restore defaults to null and is forwarded
     * unchanged.
     */
    @Parcelize
    data class Params(
        val phone: String,
        val restore: Boolean? = null,
    ) : Parcelable
}
