/*
 * Pairs a city code with its name; either may be null.
 */
package ru.cylatra.rolf.main.api.requests

class City (
    val Code: String?,
    val Name: String?
)
