/*
 * Response body for get-document, in which url is nullable and may be absent.
 */
package ru.cylatra.rolf.edm.api.model

data class DocumentUrlResponse(
    val url: String?
)
