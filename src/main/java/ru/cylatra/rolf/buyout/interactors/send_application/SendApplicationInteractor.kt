/*
 * Assembles the final send-application request from separate form values and hands it, together
 * with the application id, to the remote repository, returning that repository's Result unchanged.
 */
package ru.cylatra.rolf.buyout.interactors.send_application

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.request.SendApplicationFeedbackRequest
import ru.cylatra.rolf.buyout.model.api.request.SendApplicationRequest
import ru.cylatra.rolf.buyout.repositories.other.SendApplicationRemoteRepository
import ru.cylatra.rolf.core.data.Result

class SendApplicationInteractor @Inject constructor(
    private val sendApplicationRemoteRepository: SendApplicationRemoteRepository,
) {

    suspend fun sendApplication(
        applicationId: Int,
        client: String,
        dealType: Int,
        priceExpectation: Int,
        comment: String,

        time: Int,
        responseType: Int,
        responseTypes: List<Int>,
        email: String?,
    ): Result<String> {
        // Arguments are positional, so their order must match the constructors. The first four go
        // to SendApplicationRequest, while time, responseType, responseTypes and the nullable
        // email form the nested feedback part.
        val sendApplicationRequest = SendApplicationRequest(
            client, dealType,
            priceExpectation, comment,
            SendApplicationFeedbackRequest(
                time, responseType,
                responseTypes, email
            )
        )
        return sendApplicationRemoteRepository.sendApplication(applicationId, sendApplicationRequest)
    }
}
