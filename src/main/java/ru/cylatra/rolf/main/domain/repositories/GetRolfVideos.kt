/*
 * Loads the video list as a raw string from the API, then turns it into sorted RolfVideo models
 * inside execute, which wraps the result in a Flow of Resource. A non-successful HTTP status stops
 * the work with an exception. Otherwise the body is parsed by Gson into VideoDataResponse and then
 * mapped.
 */
package ru.cylatra.rolf.main.domain.repositories

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.VideoApi
import ru.cylatra.rolf.main.api.responses.data.VideoDataResponse
import ru.cylatra.rolf.main.model.RolfVideo

class GetRolfVideos @Inject constructor(
    private val api: VideoApi
) : Repository2.NoConverter<List<RolfVideo>, Any?>() {
    private val gson = Gson()

    override suspend fun run(params: Any?): Flow<Resource<List<RolfVideo>>> = execute {
        // Получаем данные как строку
        val response = api.getVideoDataAsString()

        // Retrofit counts only 2xx codes as successful, so any other status throws here with its
        // code and message.
        if (!response.isSuccessful) {
            throw Exception("HTTP ${response.code()}: ${response.message()}")
        }

        val jsonString = response.body()

        // Десериализуем с помощью Gson
        val videoData = gson.fromJson(jsonString, VideoDataResponse::class.java)

        // Entries without an id are dropped, missing fields get defaults, and the like flag always
        // starts false. A null body or videos list gives an empty list. Position 0 sorts last, and
        // ties are broken by id, so positions 2, 0, 1 come out as 1, 2, 0.
        videoData?.videos?.mapNotNull { videoResponse ->
            videoResponse.id?.let { id ->
                RolfVideo(
                    id = id,
                    title = videoResponse.title ?: "",
                    url = videoResponse.url ?: "",
                    deeplink = videoResponse.deeplink,
                    likeCount = videoResponse.likeCount ?: 0,
                    position = videoResponse.position ?: 0,
                    isLikedByCurrentUser = false,
                    likedUserIds = videoResponse.likedUsers ?: emptyList(),
                    previewUrl = videoResponse.previewUrl
                )
            }
        }?.sortedWith(compareBy(
            { if (it.position == 0) Int.MAX_VALUE else it.position },
            { it.id }
        )) ?: emptyList()
    }
}
