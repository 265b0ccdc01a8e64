/*
 * Wraps a nullable list of UserStorageAgreement items under the contracts field.
 */
package ru.cylatra.rolf.main.api.responses.data

data class UserStorageAgreementResponse (
    val contracts: List<UserStorageAgreement>?
)
