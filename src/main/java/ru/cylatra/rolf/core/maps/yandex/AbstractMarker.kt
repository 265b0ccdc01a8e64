/*
 * Handle to a placed marker: remove it, read its data and location.
 */
package ru.cylatra.rolf.core.maps.yandex

import ru.cylatra.rolf.core.maps.Location

interface AbstractMarker {
    fun remove()
    fun getData(): Any?
    fun getLocation(): Location
}
