// Stand-in for Yandex MapKit's com.yandex.runtime.image.AnimatedImageProvider (the SDK is not served; see stubs/README.md).
package com.yandex.runtime.image

/** Supplies an animated placemark image. */
class AnimatedImageProvider private constructor(val animatedImage: AnimatedImage) {

    companion object {
        @JvmStatic
        fun fromAnimatedImage(animatedImage: AnimatedImage) = AnimatedImageProvider(animatedImage)
    }
}
