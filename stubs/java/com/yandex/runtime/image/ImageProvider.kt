// Stand-in for Yandex MapKit's com.yandex.runtime.image.ImageProvider (the SDK is not served; see stubs/README.md).
package com.yandex.runtime.image

import android.graphics.Bitmap

/** Supplies a placemark's image. */
open class ImageProvider protected constructor(private val bitmap: Bitmap?) {

    open fun getImage(): Bitmap? = bitmap

    open fun getId(): String = "bitmap:" + System.identityHashCode(bitmap)

    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap?): ImageProvider = ImageProvider(bitmap)
    }
}
