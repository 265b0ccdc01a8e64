// Stand-in for Yandex MapKit's com.yandex.mapkit.map.ClusterTapListener (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

/** Told of a tap on a cluster; returns true when it handled the tap. */
fun interface ClusterTapListener {
    fun onClusterTap(cluster: Cluster): Boolean
}
