/*
 * Supplies an existing RolfVideosView with its image helper and video preview cache manager by
 * writing two of its fields. Both providers are captured at construction, and injectMembers reads
 * each once per call, image helper first and cache manager second, passing the values to static
 * setters that can also be called on their own.
 */
package ru.cylatra.rolf.main.ui.components.rolf_videos;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager;

public final class RolfVideosView_MembersInjector implements MembersInjector<RolfVideosView> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider;

  public RolfVideosView_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.videoPreviewCacheManagerProvider = videoPreviewCacheManagerProvider;
  }

  /**
   * Same as calling the constructor, but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<RolfVideosView> create(Provider<ImageHelper> imageHelperProvider,
      Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider) {
    return new RolfVideosView_MembersInjector(imageHelperProvider, videoPreviewCacheManagerProvider);
  }

  @Override
  public void injectMembers(RolfVideosView instance) {
    injectImageHelper(instance, imageHelperProvider.get());
    // If this provider throws, the image helper has already been assigned, so the view is left
    // with only one of its two fields set.
    injectVideoPreviewCacheManager(instance, videoPreviewCacheManagerProvider.get());
  }

  public static void injectImageHelper(RolfVideosView instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectVideoPreviewCacheManager(RolfVideosView instance,
      VideoPreviewCacheManager videoPreviewCacheManager) {
    // Plain assignment with no check, so a second call replaces the earlier cache manager.
    instance.videoPreviewCacheManager = videoPreviewCacheManager;
  }
}
