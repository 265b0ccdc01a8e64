/*
 * Declares the hook through which Hilt injects members into VideoPlayerActivity.
 */
package ru.cylatra.rolf.main.ui.video_player;

public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
