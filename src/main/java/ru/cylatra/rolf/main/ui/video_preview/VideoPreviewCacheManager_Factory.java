/*
 * Supplies VideoPreviewCacheManager instances from a no-argument constructor. A single shared
 * factory instance, created lazily through InstanceHolder, serves every create call, while each
 * get call builds a new manager.
 */
package ru.cylatra.rolf.main.ui.video_preview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPreviewCacheManager_Factory implements Factory<VideoPreviewCacheManager> {
  @Override
  public VideoPreviewCacheManager get() {
    return newInstance();
  }

  public static VideoPreviewCacheManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoPreviewCacheManager newInstance() {
    return new VideoPreviewCacheManager();
  }

  private static final class InstanceHolder {
    private static final VideoPreviewCacheManager_Factory INSTANCE = new VideoPreviewCacheManager_Factory();
  }
}
