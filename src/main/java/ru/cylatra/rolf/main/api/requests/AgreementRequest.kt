/*
 * Wraps one nullable id string, so null is accepted at construction.
 */
package ru.cylatra.rolf.main.api.requests

class AgreementRequest(
    val CalculatedOsagoId: String?,
)
