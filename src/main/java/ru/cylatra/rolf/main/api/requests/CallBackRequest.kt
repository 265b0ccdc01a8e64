/*
 * Plain holder of two required integer ids: a reason id and a city id.
 */
package ru.cylatra.rolf.main.api.requests

class CallBackRequest(
    val reasonId: Int,
    val cityId: Int,
)
