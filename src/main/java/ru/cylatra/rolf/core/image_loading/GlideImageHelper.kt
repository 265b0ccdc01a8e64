/*
 * Implements ImageHelper with Glide: each display method builds one request from a URL, Uri or
 * resource id, usually with a placeholder, often applies a crop or corner transform and loads into
 * the given ImageView. Most radii are taken in dp and converted to pixels with the injected
 * context's display metrics, then truncated, so 8 dp at density 2.75 gives 22 px. The authorized
 * variant adds headers carrying the token from AuthStorage, the brand icon goes to a
 * TextInputLayout through a custom target, and the last two methods clear Glide's caches or bypass
 * them.
 */
package ru.cylatra.rolf.core.image_loading

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.dip
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.storage.AuthStorage

class GlideImageHelper @Inject constructor(
    private val context: Context,
    private val authStorage: AuthStorage
) : ImageHelper {

    /**
     * One request manager bound to the injected context is shared by most methods; loadBrandIcon
     * binds to its fragment instead.
     */
    private val glide: GlideRequests = GlideApp.with(context)

    /**
     * skipMemoryCache(false) keeps the memory cache in use, unlike displayImageSkipCache; with
     * error(placeholder) set, a failed load or a null url also ends on the placeholder.
     */
    override fun displayImage(url: String?, placeholder: Int, imageView: ImageView) {
        glide.load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .skipMemoryCache(false)
            .into(imageView)
    }

    override fun displayImageWithAnimation(url: String?, placeholder: Int, imageView: ImageView) {
        val load = glide.load(url)
        // With nothing shown yet it simply loads over the placeholder; otherwise the current
        // drawable stays up as the placeholder and the new image cross-fades over it, so there is
        // no flash back to the placeholder.
        if (imageView.drawable == null) {
            load.placeholder(placeholder).into(imageView)
        } else {
            load.placeholder(imageView.drawable)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(placeholder)
                .into(imageView)
        }
    }

    override fun displayImageCircled(url: String?, placeholder: Int, imageView: ImageView) {
        glide.load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .circleCrop()
            .into(imageView)
    }

    /**
     * CenterCrop runs first, so the corners are cut from the bitmap already cropped to the view's
     * shape.
     */
    override fun displayImageRounded(url: String?, placeholder: Int, imageView: ImageView, radius: Int) {
        glide.load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .transform(
                CenterCrop(),
                RoundedCorners(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), context.resources.displayMetrics
                    ).toInt()
                )
            )
            .into(imageView)
    }

    override fun displayImageRoundedAuthorized(url: String?, placeholder: Int, imageView: ImageView, radius: Int) {
        // A null or empty url becomes a null model rather than a GlideUrl. The token is read on
        // every call, and because a GlideUrl's cache key is its URL string, cached images are
        // shared across tokens.
        val url1 = if (url.isNullOrEmpty()) null else GlideUrl(url, LazyHeaders.Builder()
            .addHeader("Authorization", "Bearer ${authStorage.getAccessToken()}")
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .build())
        glide.load(url1)
            .placeholder(placeholder)
            .transform(
                CenterCrop(),
                RoundedCorners(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), context.resources.displayMetrics
                    ).toInt()
                )
            )
            .into(imageView)
    }

    override fun displayImageRoundedTop(url: String?, placeholder: Int, imageView: ImageView, radius: Int) {
        // Only top-left and top-right get the radius; the bottom corners stay square.
        glide.load(url)
            .placeholder(placeholder)
            .transform(CenterCrop(), GranularRoundedCorners(context.dip(radius).toFloat(), context.dip(radius).toFloat(), 0f, 0f))
            .into(imageView)
    }

    override fun displayImageRounded(uri: Uri?, placeholder: Int, imageView: ImageView, radius: Int) {
        glide.load(uri)
            .placeholder(placeholder)
            .transform(
                CenterCrop(),
                RoundedCorners(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), context.resources.displayMetrics
                    ).toInt()
                )
            )
            .into(imageView)
    }

    override fun displayImageRoundedConsiderScaleType(
        url: String?,
        placeholder: Int,
        imageView: ImageView,
        radius: Int
    ) {
        // Without a crop transform, the rounded bitmap is left for the ImageView's own scaleType
        // to fit.
        glide.load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .transform(
                RoundedCorners(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), context.resources.displayMetrics
                    ).toInt()
                )
            )
            .into(imageView)
    }

    override fun displayImageRounded(res: Int, imageView: ImageView, radius: Int) {
        glide.load(res)
            .transform(RoundedCorners(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), context.resources.displayMetrics
                ).toInt()
            ))
            .into(imageView)
    }

    override fun displayImageCenterCropped(url: String?, placeholder: Int, imageView: ImageView) {
        glide.load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .centerCrop()
            .into(imageView)
    }

    override fun displayCustomRoundedCorner(
        url: String?,
        cornerType: RoundedCornersTransformation.CornerType,
        imageView: ImageView
    ) {
        // The radius is fixed at 16 dp with zero margin; cornerType picks which corners are
        // rounded.
        glide.load(url)
            .transform(RoundedCornersTransformation(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
                ).toInt(),
                0,
                cornerType
            ))
            .into(imageView)
    }

    override fun loadBrandIcon(fragment: Fragment, imageUrl: String?, brandLabel: TextInputLayout) {
        // Glide.with(fragment) ties the request to the fragment's lifecycle, and the custom target
        // routes each load state into the TextInputLayout's start icon.
        Glide.with(fragment)
            .asDrawable()
            .load(imageUrl)
            .placeholder(R.drawable.ic_placeholder_brand)
            .centerInside()
            .into(object : CustomTarget<Drawable>(32.px, 32.px) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    brandLabel.startIconDrawable = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Glide is releasing the resource here, so the icon must stop showing it; the
                    // placeholder replaces it.
                    brandLabel.startIconDrawable = placeholder
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    brandLabel.startIconDrawable = placeholder
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // The icon is dropped on failure; no error image is set for this request.
                    brandLabel.startIconDrawable = null
                }
            })
    }

    override fun clearImageCache(url: String?) {
        // The url only gates the call: both clears are global and drop every cached image, not
        // just this one.
        if (url.isNullOrBlank()) return
        Glide.get(context).clearMemory() // Очищаем кеш в памяти
        // clearDiskCache must not run on the main thread, hence the IO dispatcher; this scope has
        // no lifecycle and failures are only printed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Glide.get(context).clearDiskCache() // Очищаем дисковый кеш
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Загрузка изображения с принудительным пропуском кеша
    override fun displayImageSkipCache(url: String?, placeholder: Int, imageView: ImageView) {
        // NONE neither reads nor writes the disk cache, and skipMemoryCache(true) does the same
        // for memory, so each call fetches anew and leaves nothing cached.
        glide.load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }
}
