/*
 * Submits an application through the buyout API, passing the id and request body through
 * unchanged.
 */
package ru.cylatra.rolf.buyout.repositories.other

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.api.request.SendApplicationRequest
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

class SendApplicationRemoteRepositoryImpl @Inject constructor(
    private val buyoutApi: BuyoutApi,
) : SendApplicationRemoteRepository {
    override suspend fun sendApplication(
        applicationId: Int,
        body: SendApplicationRequest
    ): Result<String> {

        // No converter is passed to toResult here, and the declared return type fixes the outcome
        // as a Result of String.
        return buyoutApi.sendApplication(
            id = applicationId,
            body = body
        ).toResult()

    }
}
