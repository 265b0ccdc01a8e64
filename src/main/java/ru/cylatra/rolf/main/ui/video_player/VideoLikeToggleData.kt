/*
 * New like state, count and liker list after a toggle.
 */
package ru.cylatra.rolf.main.ui.video_player

data class VideoLikeToggleData(
    val isLiked: Boolean,
    val newLikeCount: Int,
    val likedUsers: List<String>
)
