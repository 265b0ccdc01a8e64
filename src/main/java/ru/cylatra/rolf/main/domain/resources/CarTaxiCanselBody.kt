package ru.cylatra.rolf.main.domain.resources

/**
 * Request body for cancelling a taxi order; reason defaults to null when omitted.
 */
data class CarTaxiCanselBody(val id: String?, val reason: String? = null, val type: String?)
