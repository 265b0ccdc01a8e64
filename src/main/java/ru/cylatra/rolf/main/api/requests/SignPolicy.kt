/*
 * Pairs an agreement request id with the confirmation code used to sign it.
 */
package ru.cylatra.rolf.main.api.requests

class SignPolicy(
        val AgreementRequestId: String,
        val ConfirmationCode: String
)
