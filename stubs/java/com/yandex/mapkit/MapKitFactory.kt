// Stand-in for Yandex MapKit's com.yandex.mapkit.MapKitFactory (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit

import android.content.Context

/**
 * Holds the API key and the single [MapKit] instance. As in the SDK, the key must be set before
 * [initialize], and [getInstance] needs a prior [initialize].
 */
object MapKitFactory {

    private var apiKey: String? = null
    private var instance: MapKit? = null

    @JvmStatic
    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    @Synchronized
    fun initialize(context: Context) {
        checkNotNull(apiKey) { "MapKitFactory.setApiKey() must be called before initialize()" }
        if (instance == null) instance = MapKit(context.applicationContext)
    }

    @JvmStatic
    @Synchronized
    fun getInstance(): MapKit =
        instance ?: throw IllegalStateException("MapKitFactory.initialize() has not been called")
}
