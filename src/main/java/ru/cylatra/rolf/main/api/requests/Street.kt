/*
 * Holds a street's code and name, and either one may be null.
 */
package ru.cylatra.rolf.main.api.requests

class Street(
        val Code: String?,
        val Name: String?
)
