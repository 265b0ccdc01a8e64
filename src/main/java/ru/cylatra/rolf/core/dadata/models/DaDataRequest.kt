package ru.cylatra.rolf.core.dadata.models

/**
 * The text typed so far and how many suggestions to return; a null is left out of the body.
 */
class DaDataRequest(
    val query: String?,
    val count: Int?
)
