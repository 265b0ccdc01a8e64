/*
 * Holds one leasing record in which every field is nullable, so any value may be absent.
 */
package ru.cylatra.rolf.main.api.responses.data

data class Leasing(
    val internalUserId: Int?,
    val dcInternalId: Int?,
    val status: String?,
    val number: String?,
    val brandName: String?,
    val modelName: String?,
    val date: String?,
    val dateTimeStamp: Long?,
)
