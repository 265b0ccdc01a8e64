// Stand-in for Yandex MapKit's com.yandex.runtime.image.AnimatedImage (the SDK is not served; see stubs/README.md).
package com.yandex.runtime.image

/** Frames with their durations in milliseconds; loopCount 0 repeats forever. */
class AnimatedImage(val loopCount: Int) {

    class Frame(val image: ImageProvider, val durationMillis: Long)

    private val frameList = mutableListOf<Frame>()

    val frames: List<Frame> get() = frameList

    fun addFrame(image: ImageProvider, durationMillis: Long) {
        frameList.add(Frame(image, durationMillis))
    }
}
