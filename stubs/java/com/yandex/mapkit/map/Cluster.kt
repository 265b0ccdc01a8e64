// Stand-in for Yandex MapKit's com.yandex.mapkit.map.Cluster (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

import java.util.concurrent.CopyOnWriteArrayList

/** Placemarks drawn together as one appearance placemark at their centre. */
class Cluster internal constructor(
    val appearance: PlacemarkMapObject,
    val placemarks: List<PlacemarkMapObject>,
) {
    val size: Int get() = placemarks.size

    /** False once the collection was clustered anew or cleared. */
    var isValid: Boolean = true
        internal set

    private val tapListeners = CopyOnWriteArrayList<ClusterTapListener>()

    fun addClusterTapListener(clusterTapListener: ClusterTapListener) {
        tapListeners.addIfAbsent(clusterTapListener)
    }

    fun removeClusterTapListener(clusterTapListener: ClusterTapListener) {
        tapListeners.remove(clusterTapListener)
    }

    internal fun dispatchTap(): Boolean = tapListeners.any { it.onClusterTap(this) }
}
