/*
 * Declares the remote submission of an application by its id with a request body, yielding a
 * String Result.
 */
package ru.cylatra.rolf.buyout.repositories.other

import ru.cylatra.rolf.buyout.model.api.request.SendApplicationRequest
import ru.cylatra.rolf.core.data.Result

interface SendApplicationRemoteRepository {
    suspend fun sendApplication(
        applicationId: Int,
        body: SendApplicationRequest,
    ): Result<String>
}
