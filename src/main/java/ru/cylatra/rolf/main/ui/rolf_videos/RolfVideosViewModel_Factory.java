/*
 * Builds RolfVideosViewModel instances. On every call, get asks each of four providers for a value
 * and passes them to the constructor. No field injection follows. create wraps providers into a
 * factory, while newInstance builds directly from values already in hand.
 */
package ru.cylatra.rolf.main.ui.rolf_videos;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.data.VideoToggleManager;
import ru.cylatra.rolf.main.domain.repositories.GetRolfVideos;
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager;

public final class RolfVideosViewModel_Factory implements Factory<RolfVideosViewModel> {
  private final Provider<VideoToggleManager> videoToggleManagerProvider;

  private final Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider;

  private final Provider<GetRolfVideos> getRolfVideosProvider;

  /**
   * Context is requested like any other dependency. Which Context is bound is decided by the
   * component, not here.
   */
  private final Provider<Context> contextProvider;

  public RolfVideosViewModel_Factory(Provider<VideoToggleManager> videoToggleManagerProvider,
      Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider,
      Provider<GetRolfVideos> getRolfVideosProvider, Provider<Context> contextProvider) {
    this.videoToggleManagerProvider = videoToggleManagerProvider;
    this.videoPreviewCacheManagerProvider = videoPreviewCacheManagerProvider;
    this.getRolfVideosProvider = getRolfVideosProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RolfVideosViewModel get() {
    // Unlike GarageViewModel_Factory, this factory sets no analytics tracker after construction.
    // It supplies nothing beyond the four constructor arguments.
    return newInstance(videoToggleManagerProvider.get(), videoPreviewCacheManagerProvider.get(), getRolfVideosProvider.get(), contextProvider.get());
  }

  public static RolfVideosViewModel_Factory create(
      Provider<VideoToggleManager> videoToggleManagerProvider,
      Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider,
      Provider<GetRolfVideos> getRolfVideosProvider, Provider<Context> contextProvider) {
    return new RolfVideosViewModel_Factory(videoToggleManagerProvider, videoPreviewCacheManagerProvider, getRolfVideosProvider, contextProvider);
  }

  /**
   * The argument order must match the constructor's parameters: toggle manager, preview cache
   * manager, videos source, context.
   */
  public static RolfVideosViewModel newInstance(VideoToggleManager videoToggleManager,
      VideoPreviewCacheManager videoPreviewCacheManager, GetRolfVideos getRolfVideos,
      Context context) {
    return new RolfVideosViewModel(videoToggleManager, videoPreviewCacheManager, getRolfVideos, context);
  }
}
