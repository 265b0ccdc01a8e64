/*
 * Closed set of city filter choices, each object returning a fixed integer id, while All returns
 * null so no city id applies.
 */
package ru.cylatra.rolf.service.request.ui

sealed class CityFilter() {
    /**
     * Only All yields null; every other object gives a non-null number.
     */
    abstract fun id(): Int?

    object All : CityFilter() {
        override fun id() = null
    }

    object Moscow : CityFilter() {
        override fun id() = 0
    }

    object StPetersburg : CityFilter() {
        override fun id() = 1
    }

    object Ufa : CityFilter() {
        override fun id() = 3
    }

    object Novosibirsk : CityFilter() {
        override fun id() = 4
    }

    object Krasnodar : CityFilter() {
        override fun id() = 5
    }
}
