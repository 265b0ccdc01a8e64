// Stand-in for Yandex MapKit's com.yandex.mapkit.map.ClusterListener (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.map

/** Told of each cluster that clustering creates, so it can be given an icon. */
fun interface ClusterListener {
    fun onClusterAdded(cluster: Cluster)
}
