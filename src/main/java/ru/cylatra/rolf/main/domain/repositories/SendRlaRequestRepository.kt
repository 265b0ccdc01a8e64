/*
 * Sends a request about a car to the dealer centre given by dcId, with an optional reason and
 * comment. The reason arrives as a string resource id. It is turned into text with the injected
 * Context, and the call is made inside execute. Success is judged by the response status alone.
 */
package ru.cylatra.rolf.main.domain.repositories

import android.content.Context

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.SendRlaRequest

class SendRlaRequestRepository @Inject constructor(
    private val api: MainApiV3,
    private val context: Context,
) : Repository2.NoConverter<Boolean, SendRlaRequestRepository.Params>() {

    /**
     * reason is a string resource id, not display text.
     */
    class Params(
        val dcId: Int,
        val car: String,
        val reason: Int?,
        val comment: String?
    )

    override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
        /**
         * A null reason stays null; otherwise the id is resolved, so the server receives the
         * localized text.
         */
        val request = SendRlaRequest(
            car = params.car,
            requestReason = params.reason.takeIf { it != null }?.let { context.getString(it) },
            comment = params.comment
        )
        val response = api.sendRlaRequest(params.dcId, request)
        /**
         * True only when status is 0, and the response data is ignored.
         */
        response.status == 0
    }
}
