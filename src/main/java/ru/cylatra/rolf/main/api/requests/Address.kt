/*
 * Address holder in which every part is nullable except Fias, which must be non-null.
 */
package ru.cylatra.rolf.main.api.requests

class Address(
    val City: City?,
    val Street: Street?,
    val House: String?,
    val Building: String?,
    val Flat: String?,
    val ZipCode: String?,
    val Fias: String,
)
