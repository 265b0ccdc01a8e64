// Stand-in for Yandex MapKit's com.yandex.mapkit.map.CameraListener (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

/** Told of every camera change; finished is true when the move has ended. */
fun interface CameraListener {
    fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        finished: Boolean,
    )
}
