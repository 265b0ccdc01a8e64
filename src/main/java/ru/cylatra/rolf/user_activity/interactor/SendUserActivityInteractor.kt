/*
 * Suspends until the user activity repository's sendUserActivity returns, then turns that response
 * into a Result of String with toResult for callers.
 */
package ru.cylatra.rolf.user_activity.interactor

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult
import ru.cylatra.rolf.user_activity.repository.SendUserActivityRepository

class SendUserActivityInteractor @Inject constructor(
    private val sendUserActivityRepository: SendUserActivityRepository
) {

    suspend fun sendUserActivity(): Result<String> = sendUserActivityRepository.sendUserActivity().toResult()
}
