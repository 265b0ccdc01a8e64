/*
 * Outcome of a like toggle: either the new like data or an error message.
 */
package ru.cylatra.rolf.main.ui.video_player

sealed class VideoLikeResult {
    data class Success(val data: VideoLikeToggleData) : VideoLikeResult()
    data class Error(val message: String) : VideoLikeResult()
}
