/*
 * Holds a storage agreement's id, hid and type exactly as returned, each nullable.
 */
package ru.cylatra.rolf.main.api.responses.data

data class UserStorageAgreement(
    val agreementId: Int?,
    val hid: String?,
    val agreementType: String?
)
