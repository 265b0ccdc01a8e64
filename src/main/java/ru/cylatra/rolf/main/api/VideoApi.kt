/*
 * Fetches the main video data as text inside Response, keeping the status readable.
 */
package ru.cylatra.rolf.main.api

import retrofit2.Response
import retrofit2.http.GET

interface VideoApi {

    @GET("video/firestore-data/main")
    suspend fun getVideoDataAsString(): Response<String>

}
