/*
 * Consent flags whose values all default to true, unlike RegisterData's false defaults.
 */
package ru.cylatra.rolf.authorization.ui.register

data class TermsConditions(
    val consentToPersonalDataProcessing: Boolean = true,
    val advertisementGettingConsent: Boolean = true,
    val consentToCommunicationsWithoutAds: Boolean = true,
    val consentToSendDataToThirdParty: Boolean = true
)
