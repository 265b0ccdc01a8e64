/*
 * Holds one selected characteristic as a nullable display name plus nullable identifier.
 */
package ru.cylatra.rolf.buyout.model.api.request

data class TechnicalCharacteristicsStepData(
    val valueName: String?,
    val valueId: String?
)
