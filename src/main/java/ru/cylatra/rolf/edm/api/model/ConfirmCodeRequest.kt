/*
 * Request body that carries the verification code sent to confirm-otp-code.
 */
package ru.cylatra.rolf.edm.api.model

data class ConfirmCodeRequest(
    val verificationCode: String
)
