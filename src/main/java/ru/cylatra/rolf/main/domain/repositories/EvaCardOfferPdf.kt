/*
 * Result of GetEvaCardOfferPdf; url is nullable, so callers must handle a missing link.
 */
package ru.cylatra.rolf.main.domain.repositories

data class EvaCardOfferPdf(
    val url: String?,
)
