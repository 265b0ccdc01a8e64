/*
 * Holds the four consent flags chosen on the terms screen; each defaults to true when omitted.
 */
package ru.cylatra.rolf.authorization.ui.register.phone

class TermsConditions(
    val consentToPersonalDataProcessing: Boolean = true,
    val advertisementGettingConsent: Boolean = true,
    val consentToCommunicationsWithoutAds: Boolean = true,
    val consentToSendDataToThirdParty: Boolean = true,
)
