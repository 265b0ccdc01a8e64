/*
 * Fills a RolfVideosFragment's injected fields from four providers. The analytics tracker goes
 * through the base fragment's injector. The image helper, video like manager and video preview
 * cache manager are assigned straight to the fragment's fields. Values are fetched from the
 * providers when injection runs, not when this object is built.
 */
package ru.cylatra.rolf.main.ui.rolf_videos;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.main.ui.video_player.VideoLikeManager;
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager;

public final class RolfVideosFragment_MembersInjector implements MembersInjector<RolfVideosFragment> {
  /**
   * Providers are stored so that constructing the injector creates no dependency. The scope of
   * each binding decides whether separate injections share instances.
   */
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<VideoLikeManager> videoLikeManagerProvider;

  private final Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider;

  public RolfVideosFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<VideoLikeManager> videoLikeManagerProvider,
      Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.videoLikeManagerProvider = videoLikeManagerProvider;
    this.videoPreviewCacheManagerProvider = videoPreviewCacheManagerProvider;
  }

  public static MembersInjector<RolfVideosFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<VideoLikeManager> videoLikeManagerProvider,
      Provider<VideoPreviewCacheManager> videoPreviewCacheManagerProvider) {
    return new RolfVideosFragment_MembersInjector(trackerProvider, imageHelperProvider, videoLikeManagerProvider, videoPreviewCacheManagerProvider);
  }

  @Override
  public void injectMembers(RolfVideosFragment instance) {
    // The tracker is declared on BaseFragment2, so its injector writes it. The other three fields
    // belong to RolfVideosFragment itself.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectVideoLikeManager(instance, videoLikeManagerProvider.get());
    injectVideoPreviewCacheManager(instance, videoPreviewCacheManagerProvider.get());
  }

  /**
   * These static setters let other wiring set one field without an injector instance. Each needs
   * its target field to be non-private.
   */
  public static void injectImageHelper(RolfVideosFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectVideoLikeManager(RolfVideosFragment instance,
      VideoLikeManager videoLikeManager) {
    instance.videoLikeManager = videoLikeManager;
  }

  /**
   * VideoPreviewCacheManager is also a constructor argument of RolfVideosViewModel. Whether the
   * fragment and the view model get the same object depends on that binding's scope.
   */
  public static void injectVideoPreviewCacheManager(RolfVideosFragment instance,
      VideoPreviewCacheManager videoPreviewCacheManager) {
    instance.videoPreviewCacheManager = videoPreviewCacheManager;
  }
}
