/*
 * Pages through notifications: skip sets how many to pass over, and scope is sent as showRead. The
 * list comes wrapped in BaseResponse.
 */
package ru.cylatra.rolf.main.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.main.api.responses.data.notification.Notification

interface NotificationsApi {

    @GET("notifications")
    suspend fun notifications(
        @Query("skip") skip: Int,
        @Query("showRead") scope: Int
    ): BaseResponse<List<Notification>>

}
