/*
 * Request body carrying the mindboxUUID string for a compare call.
 */
package ru.cylatra.rolf.catalogue.compare.data

data class CompareRequestBody(val mindboxUUID: String)
