/*
 * Holder for one optional city id, which defaults to null.
 */
package ru.cylatra.rolf.main.api.requests

class LocationCity(
        val cityId: Int? = null
)
