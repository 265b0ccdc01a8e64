/*
 * Holds a nullable flag telling whether fines are available.
 */
package ru.cylatra.rolf.main.api.responses

data class FineActive(
    val isAvailable: Boolean?,
)
