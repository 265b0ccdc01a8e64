/*
 * Wraps one nullable request id string in a data class.
 */
package ru.cylatra.rolf.main.api.responses.data

data class EOsagoRequestId(val requestId: String?)
