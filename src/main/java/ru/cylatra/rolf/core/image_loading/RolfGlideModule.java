package ru.cylatra.rolf.core.image_loading;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's generated API (GlideApp, GlideRequests) is made for it.
 */
@GlideModule
public final class RolfGlideModule extends AppGlideModule {
}
