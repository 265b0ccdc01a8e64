/*
 * Declares the image-loading operations that the rest of the app calls, leaving how images are
 * fetched and cached to whichever class implements it. Most methods take a url, a placeholder
 * drawable and a target ImageView, and differ by the shape or loading mode their names give:
 * circled, rounded, rounded top, custom corner, center-cropped, animated, skip-cache or
 * authorized. The interface itself sets no order of calls and no shared state.
 */
package ru.cylatra.rolf.core.image_loading

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

interface ImageHelper {

    fun displayImage(url: String?, @DrawableRes placeHolderId: Int, imageView: ImageView)
    fun displayImageSkipCache(url: String?, @DrawableRes placeHolderId: Int, imageView: ImageView)
    fun displayImageWithAnimation(
        url: String?,
        @DrawableRes placeHolderId: Int,
        imageView: ImageView
    )

    fun displayImageCircled(
        url: String?,
        @DrawableRes placeHolderId: Int,
        imageView: ImageView
    )

    fun displayImageRounded(
        url: String?,
        @DrawableRes placeHolderId: Int,
        imageView: ImageView,
        radius: Int
    )

    fun displayImageRoundedTop(
        url: String?,
        @DrawableRes placeHolderId: Int,
        imageView: ImageView,
        radius: Int
    )

    fun displayImageRoundedAuthorized(
        url: String?,
        @DrawableRes placeHolderId: Int,
        imageView: ImageView,
        radius: Int
    )

    /**
     * This overload takes a resource id in place of a url and is the only one with no placeholder
     * parameter.
     */
    fun displayImageRounded(
        res: Int,
        imageView: ImageView,
        radius: Int
    )

    fun displayImageRounded(
        path: Uri?,
        @DrawableRes placeHolderId: Int,
        imageView: ImageView,
        radius: Int
    )

    fun displayCustomRoundedCorner(
        url: String?,
        corner: RoundedCornersTransformation.CornerType,
        imageView: ImageView
    )

    fun displayImageCenterCropped(
        url: String?,
        @DrawableRes placeHolderId: Int,
        imageView: ImageView
    )

    fun displayImageRoundedConsiderScaleType(
        url: String?,
        placeHolderId: Int,
        imageView: ImageView,
        radius: Int,
    )

    fun clearImageCache(url: String?)
    /**
     * Takes a Fragment and a TextInputLayout instead of an ImageView, so the image goes to a text
     * field and not to an image view.
     */
    fun loadBrandIcon(
        fragment: Fragment,
        imageUrl: String?,
        brandLabel: TextInputLayout
    )
}
