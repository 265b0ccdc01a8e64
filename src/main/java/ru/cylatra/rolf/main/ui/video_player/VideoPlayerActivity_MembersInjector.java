/*
 * Sets the videoLikeManager field of a VideoPlayerActivity from a provider. injectMembers draws
 * one manager per call and delegates to the static injectVideoLikeManager.
 */
package ru.cylatra.rolf.main.ui.video_player;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoLikeManager> videoLikeManagerProvider;

  public VideoPlayerActivity_MembersInjector(Provider<VideoLikeManager> videoLikeManagerProvider) {
    this.videoLikeManagerProvider = videoLikeManagerProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<VideoLikeManager> videoLikeManagerProvider) {
    return new VideoPlayerActivity_MembersInjector(videoLikeManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    injectVideoLikeManager(instance, videoLikeManagerProvider.get());
  }

  // Plain field assignment: it overwrites any earlier value and accepts null without checking, so
  // the activity must be injected before it uses the field.
  public static void injectVideoLikeManager(VideoPlayerActivity instance,
      VideoLikeManager videoLikeManager) {
    instance.videoLikeManager = videoLikeManager;
  }
}
