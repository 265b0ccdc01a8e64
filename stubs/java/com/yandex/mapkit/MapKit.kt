// Stand-in for Yandex MapKit's com.yandex.mapkit.MapKit (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit

import android.content.Context

/** The process-wide MapKit; counts the onStart/onStop calls of the visible map screens. */
class MapKit internal constructor(val context: Context) {

    private var startCount = 0

    val isStarted: Boolean get() = startCount > 0

    fun onStart() {
        startCount++
    }

    fun onStop() {
        if (startCount > 0) startCount--
    }
}
