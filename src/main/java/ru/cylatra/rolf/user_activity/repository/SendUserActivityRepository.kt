/*
 * Declares a suspending call that reports user activity and returns its response.
 */
package ru.cylatra.rolf.user_activity.repository

import ru.cylatra.rolf.core.data.BaseResponse

interface SendUserActivityRepository {

    suspend fun sendUserActivity(): BaseResponse<String>
}
