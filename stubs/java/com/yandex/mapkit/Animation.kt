// Stand-in for Yandex MapKit's com.yandex.mapkit.Animation (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit

/** A camera move animation: its kind and its duration in seconds. */
class Animation(val type: Type, val duration: Float) {
    enum class Type { SMOOTH, LINEAR }
}
