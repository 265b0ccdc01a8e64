/*
 * Bundles four nullable consent flags with the received and sent SMS codes; clientOS is "Android"
 * unless the caller passes another value or null.
 */
package ru.cylatra.rolf.authorization.model.api

data class PersonalProcessingDataRequest(
    val advertisementGettingConsent: Boolean?,
    val consentToCommunicationsWithoutAds: Boolean?,
    val consentToPersonalDataProcessing: Boolean?,
    val consentToSendDataToThirdParty: Boolean?,
    val clientOS: String? = "Android",
    val recievedSmsCode: String?,
    val sendedSmsCode: String?
)
