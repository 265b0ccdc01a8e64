package ru.cylatra.rolf.main.persistance

import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import javax.inject.Inject
import ru.cylatra.rolf.R

/**
 * Drives the YouTube player of a screen (the video on About company). A video cued before the
 * player is ready is held and cued once it is.
 */
class YoutubePlayerDelegate @Inject constructor() {

    private var youTubePlayer: YouTubePlayer? = null

    private var pendingVideoId: String? = null

    private var onChangePlayerState: ((PlayerConstants.PlayerState) -> Unit)? = null

    /**
     * Binds to the R.id.youtubePlayer view inside [view]; the view follows [lifecycle] and is
     * released with it.
     */
    fun initYoutube(view: View, lifecycle: Lifecycle) {
        youTubePlayer = null
        val playerView = view.findViewById<YouTubePlayerView>(R.id.youtubePlayer)
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@YoutubePlayerDelegate.youTubePlayer = youTubePlayer
                pendingVideoId?.let { youTubePlayer.cueVideo(it, 0f) }
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                onChangePlayerState?.invoke(state)
            }
        })
    }

    fun setOnChangePlayerStateListener(listener: (PlayerConstants.PlayerState) -> Unit) {
        onChangePlayerState = listener
    }

    /**
     * Accepts a video id or a YouTube link (watch?v=, youtu.be/, embed/).
     */
    fun cueVideo(video: String) {
        val videoId = videoIdOf(video)
        pendingVideoId = videoId
        youTubePlayer?.cueVideo(videoId, 0f)
    }

    fun playVideo() {
        youTubePlayer?.play()
    }

    fun pauseVideo() {
        youTubePlayer?.pause()
    }

    private fun videoIdOf(video: String): String {
        if (!video.contains("/")) return video
        val uri = Uri.parse(video)
        return uri.getQueryParameter("v") ?: uri.lastPathSegment ?: video
    }
}
