package ru.cylatra.rolf.main.ui.video_player

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.core.unauthorized.UnauthorizedUserManager
import ru.cylatra.rolf.main.model.RolfVideo

/**
 * Likes of the Rolf videos. A video's likedUserIds hold the ids of the users who liked it: the
 * internal user id of a signed-in user, or the device uuid of a guest.
 */
class VideoLikeManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authStorage: AuthStorage,
    private val userStorage: UserStorage,
    private val unauthorizedUserManager: UnauthorizedUserManager,
    private val baseUrlConfigHolder: BaseUrlConfigHolder,
    @Named("MAIN_CLIENT") private val okHttpClient: OkHttpClient,
) {

    private fun currentUserId(): String {
        val profile = if (authStorage.isUserAuthorized) userStorage.profile else null
        return profile?.internalUserId?.toString() ?: unauthorizedUserManager.uuid
    }

    /**
     * The same videos (none for null), each marked liked when the current user is among its likers.
     */
    suspend fun checkLikeStatus(videos: List<RolfVideo>?): List<RolfVideo> = withContext(Dispatchers.Default) {
        val userId = currentUserId()
        videos.orEmpty().map { it.copy(isLikedByCurrentUser = userId in it.likedUserIds) }
    }

    /**
     * Sends the like (or its removal) for the current user and returns the video's new state;
     * a failed request gives an Error and changes nothing.
     */
    suspend fun toggleVideoLike(video: RolfVideo): VideoLikeResult = withContext(Dispatchers.IO) {
        val userId = currentUserId()
        val like = userId !in video.likedUserIds
        val body = JSONObject()
            .put("videoId", video.id)
            .put("userId", userId)
            .put("like", like)
            .toString()
            .toRequestBody("application/json".toMediaType())
        val request = Request.Builder()
            .url(baseUrlConfigHolder.urlConfigContainer.baseUrlV3 + "video/firestore-data/like")
            .post(body)
            .build()
        try {
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@withContext VideoLikeResult.Error("HTTP ${response.code}")
            }
            val likedUsers = if (like) video.likedUserIds + userId else video.likedUserIds - userId
            VideoLikeResult.Success(
                VideoLikeToggleData(
                    isLiked = like,
                    newLikeCount = (video.likeCount + if (like) 1 else -1).coerceAtLeast(0),
                    likedUsers = likedUsers
                )
            )
        } catch (e: Exception) {
            VideoLikeResult.Error(e.message ?: e.javaClass.simpleName)
        }
    }
}
