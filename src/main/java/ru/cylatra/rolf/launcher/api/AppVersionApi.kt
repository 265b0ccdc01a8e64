/*
 * Declares a suspending Retrofit call that sends the current version, along with a fixed platform
 * query, to the version-check endpoint.
 */
package ru.cylatra.rolf.launcher.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.launcher.api.model.CheckVersionResponse

internal interface AppVersionApi {

    @GET("settings/check-version-v2?platform=0")
    suspend fun checkVersion(@Query("version") currentVersion: String): BaseResponse<CheckVersionResponse>

}
