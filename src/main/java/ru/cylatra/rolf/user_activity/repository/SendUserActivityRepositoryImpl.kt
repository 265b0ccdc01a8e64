/*
 * Builds a user activity request with the device identifier from App.uuidMindBox, sends it through
 * MainApiV3 and returns the API's response as-is.
 */
package ru.cylatra.rolf.user_activity.repository

import javax.inject.Inject

import kotlin.KotlinNullPointerException

import ru.cylatra.rolf.App
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.user_activity.api.model.UserActivityRequest

class SendUserActivityRepositoryImpl @Inject constructor(
    private val mainApiV3: MainApiV3
) : SendUserActivityRepository {

    override suspend fun sendUserActivity(): BaseResponse<String> {
        return try {
            val request = UserActivityRequest(
                deviceUUID = App.uuidMindBox
            )
            mainApiV3.sendUserActivity(request)
        } catch (e: KotlinNullPointerException) {
            BaseResponse(data = "")
        }
    }
}
