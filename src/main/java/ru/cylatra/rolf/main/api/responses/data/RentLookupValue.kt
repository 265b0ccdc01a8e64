/*
 * Shared view of rent lookup entries: id, display name, filter ids.
 */
package ru.cylatra.rolf.main.api.responses.data

interface RentLookupValue {
    fun id(): Int
    fun name(): String?
    fun filterBy(): List<Int>
}
