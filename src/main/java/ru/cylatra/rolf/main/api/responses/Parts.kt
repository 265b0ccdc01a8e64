/*
 * A closed set of four singletons, so a when over Parts can be exhaustive without else.
 */
package ru.cylatra.rolf.main.api.responses

sealed class Parts {

    object Tire : Parts()

    object Disc : Parts()

    object Wheel : Parts()

    object Unknown : Parts()

}
