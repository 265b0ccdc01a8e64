// Stand-in for Yandex MapKit's com.yandex.mapkit.map.PlacemarkAnimation (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

/** Playback state of an animated placemark icon (the stand-in draws nothing, it keeps the state). */
class PlacemarkAnimation internal constructor() {

    var isPlaying = false
        private set

    fun play() {
        isPlaying = true
    }

    fun stop() {
        isPlaying = false
    }
}
