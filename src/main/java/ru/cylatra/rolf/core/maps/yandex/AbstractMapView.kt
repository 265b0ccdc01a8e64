/*
 * Map view whose lifecycle the host forwards through create, start, stop, resume, pause, destroy
 * and save/restore calls; getMapAsync delivers the map asynchronously.
 */
package ru.cylatra.rolf.core.maps.yandex

import android.os.Bundle
import android.view.ViewGroup

interface AbstractMapView {
    fun getMapAsync(onMapReady: (AbstractMap) -> Unit)
    fun onMapCreate(mapBundle: Bundle)
    fun onMapStart()
    fun onMapStop()
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun onSaveMapInstanceState(mapBundle: Bundle)
    fun onRestoreState(mapBundle: Bundle)
    fun addOnLayoutChangeListener(block: (pixelsWidth: Int, pixelsHeight: Int) -> Unit)
    fun removePaddingFromLogo()
    var parentScrollView: ViewGroup?
}
